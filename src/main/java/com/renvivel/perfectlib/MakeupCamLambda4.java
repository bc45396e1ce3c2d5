/*
 * Failure handler that casts the emitted object to Throwable and passes it to the captured
 * CreateCallback's onFailure. Its accept declares no checked exception, so only unchecked ones can
 * leave it.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class MakeupCamLambda4 implements Consumer {
    private final MakeupCam.CreateCallback callback;

    private MakeupCamLambda4(MakeupCam.CreateCallback createCallback) {
        this.callback = createCallback;
    }

    @Override
    public void accept(Object throwable) {
        this.callback.onFailure((Throwable) throwable);
    }

    public static Consumer create(MakeupCam.CreateCallback createCallback) {
        return new MakeupCamLambda4(createCallback);
    }
}
