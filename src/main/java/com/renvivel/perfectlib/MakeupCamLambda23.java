/*
 * Runnable that calls MakeupCam.access$31700 with the captured MakeupCam and a float percentage
 * fixed at creation, so every run passes that same value.
 */
package com.renvivel.perfectlib;

final class MakeupCamLambda23 implements Runnable {
    private final MakeupCam makeupCam;
    private final float percentage;

    private MakeupCamLambda23(MakeupCam makeupCam, float percentage) {
        this.makeupCam = makeupCam;
        this.percentage = percentage;
    }

    @Override
    public void run() {
        MakeupCam.access$31700(this.makeupCam, this.percentage);
    }

    public static Runnable create(MakeupCam makeupCam, float percentage) {
        return new MakeupCamLambda23(makeupCam, percentage);
    }
}
