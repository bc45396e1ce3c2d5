/*
 * Runnable that delivers captured pupil data and its quality check, together with the pupil
 * analysis callback, to MakeupCam.access$31500. All three values are fixed when create is called,
 * so the delivery can run later, for example after the Runnable is posted to another thread.
 */
package com.renvivel.perfectlib;

final class MakeupCamLambda31 implements Runnable {
    private final MakeupCam.PupilAnalysisCallback callback;
    private final PupilData pupilData;
    private final PupilQualityCheck qualityCheck;

    private MakeupCamLambda31(MakeupCam.PupilAnalysisCallback pupilAnalysisCallback, PupilData pupilData, PupilQualityCheck pupilQualityCheck) {
        this.callback = pupilAnalysisCallback;
        this.pupilData = pupilData;
        this.qualityCheck = pupilQualityCheck;
    }

    @Override
    public void run() {
        MakeupCam.access$31500(this.callback, this.pupilData, this.qualityCheck);
    }

    public static Runnable create(MakeupCam.PupilAnalysisCallback pupilAnalysisCallback, PupilData pupilData, PupilQualityCheck pupilQualityCheck) {
        return new MakeupCamLambda31(pupilAnalysisCallback, pupilData, pupilQualityCheck);
    }
}
