/*
 * Deferred call that passes a captured CameraView and a data-ready flag to MakeupCam.access$30600
 * and returns its result. The constructor is private, so instances come only from create.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class MakeupCamLambda1 implements Callable {
    private final boolean isDataReady;
    private final CameraView view;

    private MakeupCamLambda1(CameraView cameraView, boolean isDataReady) {
        this.view = cameraView;
        this.isDataReady = isDataReady;
    }

    @Override
    public Object call() throws Exception {
        return MakeupCam.access$30600(this.view, this.isDataReady);
    }

    public static Callable create(CameraView cameraView, boolean isDataReady) {
        return new MakeupCamLambda1(cameraView, isDataReady);
    }
}
