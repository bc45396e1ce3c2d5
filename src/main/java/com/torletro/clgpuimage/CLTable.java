package com.torletro.clgpuimage;

import android.opengl.GLES20;

/**
 * Sets the GL blend state for a stretch of drawing and puts the previous state back with restore().
 */
public final class CLTable {
    private final boolean wasEnabled;
    private final int previousSrc;
    private final int previousDst;

    private CLTable(boolean wasEnabled, int previousSrc, int previousDst) {
        this.wasEnabled = wasEnabled;
        this.previousSrc = previousSrc;
        this.previousDst = previousDst;
    }

    /**
     * Saves the current blend state, then turns blending on or off with the given factors.
     */
    public static CLTable saveAndSetBlend(boolean enable, int srcFactor, int dstFactor) {
        int[] value = new int[1];
        boolean enabled = GLES20.glIsEnabled(GLES20.GL_BLEND);
        GLES20.glGetIntegerv(GLES20.GL_BLEND_SRC_RGB, value, 0);
        int src = value[0];
        GLES20.glGetIntegerv(GLES20.GL_BLEND_DST_RGB, value, 0);
        int dst = value[0];
        setBlend(enable, srcFactor, dstFactor);
        return new CLTable(enabled, src, dst);
    }

    /**
     * Restores the blend state saved by saveAndSetBlend(boolean, int, int).
     */
    public void restore() {
        setBlend(wasEnabled, previousSrc, previousDst);
    }

    private static void setBlend(boolean enable, int srcFactor, int dstFactor) {
        if (enable) {
            GLES20.glEnable(GLES20.GL_BLEND);
        } else {
            GLES20.glDisable(GLES20.GL_BLEND);
        }
        GLES20.glBlendFunc(srcFactor, dstFactor);
    }
}
