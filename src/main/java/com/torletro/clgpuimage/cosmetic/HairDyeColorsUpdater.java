/*
 * Loads four floats from values into the filter's alphaAdjusterLocation uniform with glUniform1fv.
 * The array must hold at least four floats, and the filter's program must be in use when this
 * runs.
 */
package com.torletro.clgpuimage.cosmetic;

import android.opengl.GLES20;

import java.nio.FloatBuffer;

final class HairDyeColorsUpdater implements Runnable {
    private CLMakeupLiveHairDyeFilter filter;
    private float[] values;

    HairDyeColorsUpdater(CLMakeupLiveHairDyeFilter filter, float[] values) {
        this.filter = filter;
        this.values = values;
    }

    @Override
    public final void run() {
        GLES20.glUniform1fv(filter.alphaAdjusterLocation, 4, FloatBuffer.wrap(values));
    }
}
