/*
 * Consumer that treats each received object as a Runnable and passes it to the captured
 * CameraView's queueEvent. A non-Runnable input throws ClassCastException.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class MakeupCamLambda8 implements Consumer {
    private final CameraView cameraView;

    private MakeupCamLambda8(CameraView cameraView) {
        this.cameraView = cameraView;
    }

    @Override
    public void accept(Object obj) {
        this.cameraView.queueEvent((Runnable) obj);
    }

    public static Consumer create(CameraView cameraView) {
        return new MakeupCamLambda8(cameraView);
    }
}
