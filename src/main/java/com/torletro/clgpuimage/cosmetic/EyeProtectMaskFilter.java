/*
 * Sets protect-mask uniforms for two layers, eyeliner and eyeshadow, before each draw. Setters
 * store each layer's mask texture id, pixel region and enabled flag. onDrawArraysPre binds each
 * layer that is enabled and has a texture to unit 1 or 2, passes its region normalized by the
 * output size with a 0/1 flag, and adds the lower-lid luma from the copied metadata and the
 * highlight flag fixed at construction.
 */
package com.torletro.clgpuimage.cosmetic;

import android.graphics.PointF;
import android.graphics.Rect;
import android.opengl.GLES20;

import com.torletro.clgpuimage.GPUImageFilter;
import com.torletro.clgpuimage.OpenGlUtils;

/**
 * Eye protect mask: keeps the eyeliner and eyeshadow off the eye itself. The protect mask texture
 * of each layer is applied inside its region while that layer's mask is enabled. One instance
 * takes the highlight masks and one the multiply masks.
 */
public class EyeProtectMaskFilter extends GPUImageFilter {
    static final char[] encodedVertexShader = {};
    static final char[] encodedFragmentShader = {};

    /**
     * Sent as highlight_mode: 1 for the highlight instance, 0 for multiply.
     */
    private final boolean highlight;
    private final CLMakeupLiveEyeFilter.LiveEyeMakeupMetadata metadata = new CLMakeupLiveEyeFilter.LiveEyeMakeupMetadata();
    private PointF[] landmarks;
    private boolean eyelinerMaskEnabled;
    private boolean eyeshadowMaskEnabled;
    private int eyelinerMask = OpenGlUtils.NO_TEXTURE;
    private int eyeshadowMask = OpenGlUtils.NO_TEXTURE;
    /**
     * Filled with set, so later changes to the caller's Rect do not move the region.
     */
    private final Rect eyelinerRegion = new Rect();
    private final Rect eyeshadowRegion = new Rect();
    private int level = CLMakeupLiveSmoothFilter.DEFAULT_LEVEL;

    /**
     * @param highlight true for the highlight masks, false for the multiply masks
     */
    public EyeProtectMaskFilter(boolean highlight) {
        super();
        this.highlight = highlight;
    }

    public void setLandmarks(PointF[] landmarks, int width, int height) {
        this.landmarks = landmarks;
    }

    public void setProtectMaskData(CLMakeupLiveEyeFilter.LiveEyeMakeupMetadata data) {
        // The same lock guards the luma read in onDrawArraysPre.
        synchronized (metadata) {
            metadata.Copy(data);
        }
    }

    public void setEyelinerProtectMaskEnabled(boolean enabled) {
        eyelinerMaskEnabled = enabled;
    }

    public void setEyeshadowProtectMaskEnabled(boolean enabled) {
        eyeshadowMaskEnabled = enabled;
    }

    public void setEyelinerProtectMask(int texture, Rect region) {
        eyelinerMask = texture;
        eyelinerRegion.set(region);
    }

    public void setEyeshadowProtectMask(int texture, Rect region) {
        eyeshadowMask = texture;
        eyeshadowRegion.set(region);
    }

    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    protected void onDrawArraysPre() {
        super.onDrawArraysPre();
        int program = getProgram();
        int[] masks = {eyelinerMask, eyeshadowMask};
        boolean[] enabled = {eyelinerMaskEnabled, eyeshadowMaskEnabled};
        Rect[] regions = {eyelinerRegion, eyeshadowRegion};
        String[] names = {"eyeliner", "eyeshadow"};
        // At least 1, so normalizing never divides by zero before an output size is set.
        float width = Math.max(1, mOutputWidth);
        float height = Math.max(1, mOutputHeight);
        for (int i = 0; i < 2; i++) {
            // A layer counts as on only when enabled and given a texture; only then is its sampler
            // bound.
            boolean on = enabled[i] && masks[i] != OpenGlUtils.NO_TEXTURE;
            if (on) {
                GLES20.glActiveTexture(GLES20.GL_TEXTURE1 + i);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, masks[i]);
                GLES20.glUniform1i(GLES20.glGetUniformLocation(program, names[i] + "_protect_mask"), 1 + i);
            }
            // The region is passed as left, top, right, bottom fractions: left 180 on a 720-wide
            // output gives 0.25.
            GLES20.glUniform4f(GLES20.glGetUniformLocation(program, names[i] + "_protect_region"), regions[i].left / width,
                    regions[i].top / height, regions[i].right / width, regions[i].bottom / height);
            GLES20.glUniform1f(GLES20.glGetUniformLocation(program, names[i] + "_protect_enabled"), on ? 1.0f : 0.0f);
        }
        synchronized (metadata) {
            GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "lower_lid_luma"), metadata.m_target_eye_lower_lid_luma);
        }
        GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "highlight_mode"), highlight ? 1.0f : 0.0f);
    }
}
