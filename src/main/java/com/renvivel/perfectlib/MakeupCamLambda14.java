/*
 * Deferred call that hands a MakeupCam and four captured flags to MakeupCam.access$30700 and
 * returns whatever that returns. The flags are copied as primitive values when create is called,
 * so later changes to the caller's variables do not reach a call that is already queued.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class MakeupCamLambda14 implements Callable {
    private final MakeupCam makeupCam;
    private final boolean isDataReady;
    private final boolean isPlaybackMode;
    private final boolean isPlaybackRunning;
    private final boolean removePreviousMakeup;

    private MakeupCamLambda14(MakeupCam makeupCam, boolean isDataReady, boolean isPlaybackMode, boolean removePreviousMakeup, boolean isPlaybackRunning) {
        this.makeupCam = makeupCam;
        this.isDataReady = isDataReady;
        this.isPlaybackMode = isPlaybackMode;
        this.removePreviousMakeup = removePreviousMakeup;
        this.isPlaybackRunning = isPlaybackRunning;
    }

    @Override
    public Object call() throws Exception {
        // Arguments go in constructor order, not field order: removePreviousMakeup comes before
        // isPlaybackRunning. Swapping them would silently exchange two booleans without any
        // compile error.
        return MakeupCam.access$30700(this.makeupCam, this.isDataReady, this.isPlaybackMode, this.removePreviousMakeup, this.isPlaybackRunning);
    }

    public static Callable create(MakeupCam makeupCam, boolean isDataReady, boolean isPlaybackMode, boolean removePreviousMakeup, boolean isPlaybackRunning) {
        return new MakeupCamLambda14(makeupCam, isDataReady, isPlaybackMode, removePreviousMakeup, isPlaybackRunning);
    }
}
