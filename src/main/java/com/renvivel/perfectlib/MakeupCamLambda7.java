/*
 * Failure handler that casts the emitted object to Throwable and delivers it straight to the
 * captured CreateCallback2's onFailure, with no MakeupCam step in between.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class MakeupCamLambda7 implements Consumer {
    private final MakeupCam.CreateCallback2 callback;

    private MakeupCamLambda7(MakeupCam.CreateCallback2 createCallback2) {
        this.callback = createCallback2;
    }

    @Override
    public void accept(Object throwable) {
        this.callback.onFailure((Throwable) throwable);
    }

    public static Consumer create(MakeupCam.CreateCallback2 createCallback2) {
        return new MakeupCamLambda7(createCallback2);
    }
}
