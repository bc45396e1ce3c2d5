/*
 * Runnable that calls MakeupCam.access$32100 with the MakeupCam captured at creation each time it
 * runs; it can be built only through create.
 */
package com.renvivel.perfectlib;

final class MakeupCamLambda20 implements Runnable {
    private final MakeupCam makeupCam;

    private MakeupCamLambda20(MakeupCam makeupCam) {
        this.makeupCam = makeupCam;
    }

    @Override
    public void run() {
        MakeupCam.access$32100(this.makeupCam);
    }

    public static Runnable create(MakeupCam makeupCam) {
        return new MakeupCamLambda20(makeupCam);
    }
}
