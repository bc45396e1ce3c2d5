/*
 * Deferred call that invokes MakeupCam.access$30900 with the captured MakeupCam and returns that
 * method's result as the Callable's value.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class MakeupCamLambda24 implements Callable {
    private final MakeupCam makeupCam;

    private MakeupCamLambda24(MakeupCam makeupCam) {
        this.makeupCam = makeupCam;
    }

    @Override
    public Object call() throws Exception {
        return MakeupCam.access$30900(this.makeupCam);
    }

    public static Callable create(MakeupCam makeupCam) {
        return new MakeupCamLambda24(makeupCam);
    }
}
