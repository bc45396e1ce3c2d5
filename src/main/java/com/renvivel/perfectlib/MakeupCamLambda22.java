/*
 * Runnable that asks the captured MakeupCam to reset its filter through resetFilterAsync, once
 * each time it is run.
 */
package com.renvivel.perfectlib;

final class MakeupCamLambda22 implements Runnable {
    private final MakeupCam makeupCam;

    private MakeupCamLambda22(MakeupCam makeupCam) {
        this.makeupCam = makeupCam;
    }

    @Override
    public void run() {
        this.makeupCam.resetFilterAsync();
    }

    public static Runnable create(MakeupCam makeupCam) {
        return new MakeupCamLambda22(makeupCam);
    }
}
