package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

/**
 * Callable that defers access$30500 with the playback-mode flag captured at creation.
 */
final class MakeupCamLambda5 implements Callable {
    private final boolean isPlaybackMode;

    private MakeupCamLambda5(boolean z) {
        this.isPlaybackMode = z;
    }

    @Override
    public Object call() throws Exception {
        return MakeupCam.access$30500(this.isPlaybackMode);
    }

    public static Callable create(boolean z) {
        return new MakeupCamLambda5(z);
    }
}
