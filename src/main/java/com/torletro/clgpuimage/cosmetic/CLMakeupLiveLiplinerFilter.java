/*
 * Sets the liner color, width and intensity uniforms on each draw from a LiplinerData that
 * setLiplinerData copies under a lock. The color is scaled into the frame's dynamic range, and the
 * width is turned from pixels into a fraction of the output width. Intensity drops to zero when
 * the filter is disabled or the data is invalid.
 */
package com.torletro.clgpuimage.cosmetic;

import android.opengl.GLES20;

import com.torletro.clgpuimage.GPUImageFilter;

/**
 * Lip liner: the lip contour is drawn in the liner color over the lipstick, as thick as the
 * liner width.
 */
public class CLMakeupLiveLiplinerFilter extends GPUImageFilter {
    public static final class VertexShaderSource {
        static final char[] encoded = {};
    }

    public static final class FragmentShaderSource {
        static final char[] encoded = {};
    }

    /**
     * Liner of one face: color (ARGB), intensity (percent) and width in pixels.
     */
    public static class LiplinerData {
        public boolean is_valid;
        public int liner_color;
        public float intensity;
        public float liner_width;

        /**
         * Plain field copy; the data holds no arrays.
         */
        public void Copy(LiplinerData src) {
            is_valid = src.is_valid;
            liner_color = src.liner_color;
            intensity = src.intensity;
            liner_width = src.liner_width;
        }
    }

    private final LiplinerData data = new LiplinerData();
    private final CLMakeupLiveFilter.LiveDynamicRangeMetadata range = new CLMakeupLiveFilter.LiveDynamicRangeMetadata();
    private boolean enabled = true;
    private int level = CLMakeupLiveSmoothFilter.DEFAULT_LEVEL;

    public void setLiplinerData(LiplinerData liner, CLMakeupLiveFilter.LiveDynamicRangeMetadata dynamicRange) {
        // Taken under the same lock as the draw, so color, width and range change together.
        synchronized (data) {
            data.Copy(liner);
            range.Copy(dynamicRange);
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    protected void onDrawArraysPre() {
        super.onDrawArraysPre();
        int program = getProgram();
        synchronized (data) {
            int color = data.liner_color;
            // Each channel goes to 0..1 and is then scaled by max_luma from the dynamic-range
            // metadata.
            GLES20.glUniform3f(GLES20.glGetUniformLocation(program, "liner_color"), ((color >> 16) & 0xff) / 255.0f * range.max_luma,
                    ((color >> 8) & 0xff) / 255.0f * range.max_luma, (color & 0xff) / 255.0f * range.max_luma);
            // Pixels become a fraction of the output width: 6 pixels on 720-wide output gives
            // about 0.0083. The max avoids dividing by zero before a size is known.
            GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "liner_width"), data.liner_width / Math.max(1, mOutputWidth));
            // The percent becomes a fraction, so 80 gives 0.8.
            GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "intensity"),
                    enabled && data.is_valid ? data.intensity / 100.0f : 0.0f);
        }
    }
}
