/*
 * Success handler that casts each emitted value to MakeupCam and reports it through the captured
 * CreateCallback's onSuccess. A value of any other type fails the cast with ClassCastException.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class MakeupCamLambda3 implements Consumer {
    private final MakeupCam.CreateCallback callback;

    private MakeupCamLambda3(MakeupCam.CreateCallback createCallback) {
        this.callback = createCallback;
    }

    @Override
    public void accept(Object makeupCam) {
        this.callback.onSuccess((MakeupCam) makeupCam);
    }

    public static Consumer create(MakeupCam.CreateCallback createCallback) {
        return new MakeupCamLambda3(createCallback);
    }
}
