/*
 * Holds a glow intensity and a smooth intensity as final values fixed at construction.
 */
package com.renvivel.perfectlib.makeupcam.camera;

public final class FoundationPayload {
    public final int glowIntensity;
    public final int smoothIntensity;

    public FoundationPayload(int glowIntensity, int smoothIntensity) {
        this.glowIntensity = glowIntensity;
        this.smoothIntensity = smoothIntensity;
    }
}
