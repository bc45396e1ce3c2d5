/*
 * Runnable that calls MakeupCam.access$32300 with the MakeupCam captured at creation each time it
 * runs; it can be built only through create.
 */
package com.renvivel.perfectlib;

final class MakeupCamLambda12 implements Runnable {
    private final MakeupCam makeupCam;

    private MakeupCamLambda12(MakeupCam makeupCam) {
        this.makeupCam = makeupCam;
    }

    @Override
    public void run() {
        MakeupCam.access$32300(this.makeupCam);
    }

    public static Runnable create(MakeupCam makeupCam) {
        return new MakeupCamLambda12(makeupCam);
    }
}
