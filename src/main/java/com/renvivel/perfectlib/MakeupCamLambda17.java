/*
 * Deferred call that captures a MakeupCam, four flags, a raw picture byte array and an offset and
 * length. It passes all of them to MakeupCam.access$30800 and returns its result, so the capture
 * can be queued and processed later with the values it was created with.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class MakeupCamLambda17 implements Callable {
    private final MakeupCam makeupCam;
    private final boolean flipHorizontal;
    private final boolean isDataReady;
    private final boolean isPlaybackMode;
    private final boolean isPlaybackRunning;
    private final int length;
    private final int offset;
    private final byte[] rawPicture;

    private MakeupCamLambda17(MakeupCam makeupCam, boolean isDataReady, boolean isPlaybackMode, boolean isPlaybackRunning, boolean flipHorizontal, byte[] rawPicture, int offset, int length) {
        this.makeupCam = makeupCam;
        this.isDataReady = isDataReady;
        this.isPlaybackMode = isPlaybackMode;
        this.isPlaybackRunning = isPlaybackRunning;
        this.flipHorizontal = flipHorizontal;
        // Only the array reference is kept, not a copy, so writes to the array before call() runs
        // are seen by the call.
        this.rawPicture = rawPicture;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public Object call() throws Exception {
        // The order is four booleans, then the array, offset and length, ending with
        // flipHorizontal among the flags; it must match access$30800 exactly because neighbouring
        // arguments share types.
        return MakeupCam.access$30800(this.makeupCam, this.isDataReady, this.isPlaybackMode, this.isPlaybackRunning, this.flipHorizontal, this.rawPicture, this.offset, this.length);
    }

    public static Callable create(MakeupCam makeupCam, boolean isDataReady, boolean isPlaybackMode, boolean isPlaybackRunning, boolean flipHorizontal, byte[] rawPicture, int offset, int length) {
        return new MakeupCamLambda17(makeupCam, isDataReady, isPlaybackMode, isPlaybackRunning, flipHorizontal, rawPicture, offset, length);
    }
}
