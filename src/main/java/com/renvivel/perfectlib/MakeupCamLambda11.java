/*
 * Runnable that calls MakeupCam.access$32400 with the MakeupCam captured at creation each time it
 * runs; it can be built only through create.
 */
package com.renvivel.perfectlib;

final class MakeupCamLambda11 implements Runnable {
    private final MakeupCam makeupCam;

    private MakeupCamLambda11(MakeupCam makeupCam) {
        this.makeupCam = makeupCam;
    }

    @Override
    public void run() {
        MakeupCam.access$32400(this.makeupCam);
    }

    public static Runnable create(MakeupCam makeupCam) {
        return new MakeupCamLambda11(makeupCam);
    }
}
