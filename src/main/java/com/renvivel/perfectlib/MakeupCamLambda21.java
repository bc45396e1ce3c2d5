/*
 * Adapts a MakeupCam.PupilAnalysisCallback to LiveMakeupCtrl.PupilAnalysisListener. Each analysis
 * result, a DetectResult paired with a FaceQualityResult, is passed together with the callback to
 * MakeupCam.access$31600.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.DetectResult;
import com.renvivel.perfectlib.makeupcam.camera.FaceQualityResult;
import com.renvivel.perfectlib.makeupcam.camera.LiveMakeupCtrl;

final class MakeupCamLambda21 implements LiveMakeupCtrl.PupilAnalysisListener {
    private final MakeupCam.PupilAnalysisCallback callback;

    private MakeupCamLambda21(MakeupCam.PupilAnalysisCallback pupilAnalysisCallback) {
        this.callback = pupilAnalysisCallback;
    }

    @Override
    public void onAnalysisResult(DetectResult detectResult, FaceQualityResult faceQualityResult) {
        // Both results are passed on exactly as received, with no null checks or filtering at this
        // step.
        MakeupCam.access$31600(this.callback, detectResult, faceQualityResult);
    }

    public static LiveMakeupCtrl.PupilAnalysisListener create(MakeupCam.PupilAnalysisCallback pupilAnalysisCallback) {
        return new MakeupCamLambda21(pupilAnalysisCallback);
    }
}
