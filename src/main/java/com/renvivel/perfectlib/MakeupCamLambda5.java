/*
 * Deferred call that passes a captured playback-mode flag to the static MakeupCam.access$30500 and
 * returns its result; no MakeupCam instance is involved.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class MakeupCamLambda5 implements Callable {
    private final boolean isPlaybackMode;

    private MakeupCamLambda5(boolean isPlaybackMode) {
        this.isPlaybackMode = isPlaybackMode;
    }

    @Override
    public Object call() throws Exception {
        return MakeupCam.access$30500(this.isPlaybackMode);
    }

    public static Callable create(boolean isPlaybackMode) {
        return new MakeupCamLambda5(isPlaybackMode);
    }
}
