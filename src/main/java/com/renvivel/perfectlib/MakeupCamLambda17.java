package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

/**
 * Callable that captures a raw picture buffer, its slice bounds and the state flags for deferred
 * processing.
 */
final class MakeupCamLambda17 implements Callable {
    private final MakeupCam makeupCam;
    private final boolean flipHorizontal;
    private final boolean isDataReady;
    private final boolean isPlaybackMode;
    private final boolean isPlaybackRunning;
    private final int length;
    private final int offset;
    private final byte[] rawPicture;

    /**
     * The fourth flag is flipHorizontal. The array is kept by reference, so the caller must not
     * reuse it before the task runs.
     */
    private MakeupCamLambda17(MakeupCam makeupCam, boolean z, boolean z2, boolean z3, boolean z4, byte[] bArr, int i, int i2) {
        this.makeupCam = makeupCam;
        this.isDataReady = z;
        this.isPlaybackMode = z2;
        this.isPlaybackRunning = z3;
        this.flipHorizontal = z4;
        this.rawPicture = bArr;
        this.offset = i;
        this.length = i2;
    }

    @Override
    public Object call() throws Exception {
        // Offset and length select the bytes within rawPicture. For example, offset 0 and length
        // 100 pass the first 100 bytes.
        return MakeupCam.access$30800(this.makeupCam, this.isDataReady, this.isPlaybackMode, this.isPlaybackRunning, this.flipHorizontal, this.rawPicture, this.offset, this.length);
    }

    public static Callable create(MakeupCam makeupCam, boolean z, boolean z2, boolean z3, boolean z4, byte[] bArr, int i, int i2) {
        return new MakeupCamLambda17(makeupCam, z, z2, z3, z4, bArr, i, i2);
    }
}
