/*
 * Adapts VideoRecorder frame and error callbacks to a MakeupCam.VideoCallback, posting each event
 * through PfCommons.post with its frame time or throwable captured instead of calling the callback
 * directly.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.PfCommons;
import com.renvivel.perfectlib.makeupcam.video.VideoRecorder;

class MakeupCamClosure3 implements VideoRecorder.Callback {
    private MakeupCam makeupCam;
    private MakeupCam.VideoCallback callback;

    MakeupCamClosure3(MakeupCam makeupCam, MakeupCam.VideoCallback callback) {
        this.makeupCam = makeupCam;
        this.callback = callback;
    }

    /**
     * There is no null check here, so a null callback throws a NullPointerException at this call.
     */
    static void reportFrameEncoded(MakeupCam.VideoCallback callback, long frameTime) {
        callback.onFrameEncoded(frameTime);
    }

    static void reportFailure(MakeupCam.VideoCallback callback, Throwable throwable) {
        callback.onFailure(throwable);
    }

    @Override
    public final void onFrame(long frameTime) {
        // The frame time is captured when the task is posted, so each posted task reports the time
        // of its own frame.
        PfCommons.post(MakeupCamLambda3x1.create(callback, frameTime));
    }

    @Override
    public final void onError(Throwable throwable) {
        PfCommons.post(MakeupCamLambda3x2.create(callback, throwable));
    }
}
