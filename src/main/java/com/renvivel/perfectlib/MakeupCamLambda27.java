/*
 * Completion Action that notifies the captured MakeupCam.ReleaseCallback through onReleased each
 * time it runs, and does no other work.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Action;

final class MakeupCamLambda27 implements Action {
    private final MakeupCam.ReleaseCallback callback;

    private MakeupCamLambda27(MakeupCam.ReleaseCallback releaseCallback) {
        this.callback = releaseCallback;
    }

    @Override
    public void run() {
        this.callback.onReleased();
    }

    public static Action create(MakeupCam.ReleaseCallback releaseCallback) {
        return new MakeupCamLambda27(releaseCallback);
    }
}
