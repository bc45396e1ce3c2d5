package com.renvivel.perfectlib;

/**
 * Runnable that reports a video error to the callback through MakeupCamClosure3.reportFailure, for example
 * after posting to a thread.
 */
final class MakeupCamLambda3x2 implements Runnable {
    private final MakeupCam.VideoCallback callback;
    private final Throwable error;

    private MakeupCamLambda3x2(MakeupCam.VideoCallback videoCallback, Throwable error) {
        this.callback = videoCallback;
        this.error = error;
    }

    @Override
    public void run() {
        MakeupCamClosure3.reportFailure(this.callback, this.error);
    }

    public static Runnable create(MakeupCam.VideoCallback videoCallback, Throwable error) {
        return new MakeupCamLambda3x2(videoCallback, error);
    }
}
