/*
 * Read-only view over a DetectResult that exposes its pupil distance and success flag, reading the
 * wrapped fields on every call.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.DetectResult;

public final class PupilData {
    private final DetectResult source;

    PupilData(DetectResult detectResult) {
        this.source = detectResult;
    }

    public final float getPupilDistance() {
        return this.source.pd;
    }

    public final boolean isValid() {
        return this.source.is_success;
    }
}
