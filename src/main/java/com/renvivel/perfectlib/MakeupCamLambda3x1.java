/*
 * Captures a VideoCallback and a long when create is called, so the report can run later wherever
 * the Runnable is posted. Each run repeats the same call with the same two values.
 */
package com.renvivel.perfectlib;

/**
 * Runnable that reports a long value to the video callback through MakeupCamClosure3.reportFrameEncoded.
 */
final class MakeupCamLambda3x1 implements Runnable {
    private final MakeupCam.VideoCallback callback;
    private final long value;

    private MakeupCamLambda3x1(MakeupCam.VideoCallback videoCallback, long value) {
        this.callback = videoCallback;
        this.value = value;
    }

    @Override
    public void run() {
        MakeupCamClosure3.reportFrameEncoded(this.callback, this.value);
    }

    public static Runnable create(MakeupCam.VideoCallback videoCallback, long value) {
        return new MakeupCamLambda3x1(videoCallback, value);
    }
}
