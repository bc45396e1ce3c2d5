/*
 * Action that stops recording on the captured MakeupCam through stopRecordingInternal when run. It
 * fits wherever a no-argument completion step is expected.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Action;

final class MakeupCamLambda30 implements Action {
    private final MakeupCam makeupCam;

    private MakeupCamLambda30(MakeupCam makeupCam) {
        this.makeupCam = makeupCam;
    }

    @Override
    public void run() {
        this.makeupCam.stopRecordingInternal();
    }

    public static Action create(MakeupCam makeupCam) {
        return new MakeupCamLambda30(makeupCam);
    }
}
