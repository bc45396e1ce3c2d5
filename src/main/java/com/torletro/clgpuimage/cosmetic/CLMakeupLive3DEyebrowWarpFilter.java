/*
 * Resamples the input frame through a warp texture. Each pixel reads an offset from the red and
 * green channels, centred on 0.5, scales it down by the buffer scale and weights it by the mask
 * alpha. setWarpData copies the per-face metadata under a lock, and setTargetBuffers supplies the
 * warp and mask framebuffers. onDrawArraysPre binds those framebuffers to units 1 and 2 only when
 * the metadata is valid and both buffers have textures. Otherwise enabled is 0, the offset
 * vanishes and the frame is copied unchanged.
 */
package com.torletro.clgpuimage.cosmetic;

import android.opengl.GLES20;

import com.torletro.clgpuimage.GPUImageFilter;

/**
 * Eyebrow warp: the frame is resampled through the warp offsets drawn into the warp buffer, inside
 * the eyebrow mask, so the real eyebrows take the new shape.
 */
public class CLMakeupLive3DEyebrowWarpFilter extends GPUImageFilter {
    /**
     * Example: a warp texel of (0.6, 0.4) with warp_scale 0.5 and mask 1 moves the sample by
     * (0.05, -0.05) in texture coordinates.
     */
    private static final String FRAGMENT_SHADER = "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "uniform sampler2D warpTexture;\n"
            + "uniform sampler2D warpMaskTexture;\n"
            + "uniform float warp_scale;\n"
            + "uniform float enabled;\n"
            + "void main()\n"
            + "{\n"
            + "    vec2 offset = (texture2D(warpTexture, textureCoordinate).rg - 0.5) * warp_scale;\n"
            + "    float mask = texture2D(warpMaskTexture, textureCoordinate).a * enabled;\n"
            + "    gl_FragColor = texture2D(inputImageTexture, textureCoordinate + offset * mask);\n"
            + "}";

    /**
     * Eyebrow warp of one face.
     */
    public static class LiveEyebrowWarp3DMetadata extends CLMakeupLive3DFilter.LiveObject3DMetadata {
        public void Copy(LiveEyebrowWarp3DMetadata src) {
            super.Copy(src);
        }
    }

    private final LiveEyebrowWarp3DMetadata data = new LiveEyebrowWarp3DMetadata();
    private CLShare3DRelatedClasses.FramebufferHolder warpBuffer;
    private CLShare3DRelatedClasses.FramebufferHolder maskBuffer;
    private float scale = 1.0f;
    private int level = CLMakeupLiveSmoothFilter.DEFAULT_LEVEL;

    public CLMakeupLive3DEyebrowWarpFilter() {
        super(NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER);
    }

    public void setWarpData(LiveEyebrowWarp3DMetadata metadata) {
        // data is also the lock used around the validity check in onDrawArraysPre, so a copy and
        // that check cannot interleave.
        synchronized (data) {
            data.Copy(metadata);
        }
    }

    /**
     * @param scale the buffers are this many times smaller than the output
     */
    public void setTargetBuffers(CLShare3DRelatedClasses.FramebufferHolder warp, CLShare3DRelatedClasses.FramebufferHolder mask, float scale) {
        this.warpBuffer = warp;
        this.maskBuffer = mask;
        this.scale = scale;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    protected void onDrawArraysPre() {
        super.onDrawArraysPre();
        int program = getProgram();
        boolean on;
        synchronized (data) {
            // All five conditions are read together under the lock. A buffer whose textureIds is
            // null turns the warp off instead of binding a missing texture.
            on = data.is_valid && warpBuffer != null && warpBuffer.textureIds != null && maskBuffer != null && maskBuffer.textureIds != null;
        }
        if (on) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, warpBuffer.textureIds[0]);
            GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "warpTexture"), 1);
            GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, maskBuffer.textureIds[0]);
            GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "warpMaskTexture"), 2);
        }
        // The scale is clamped to at least 1, so any scale below 1 gives warp_scale 1. A scale of
        // 4 gives 0.25, shrinking offsets that were drawn into a buffer four times smaller.
        GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "warp_scale"), 1.0f / Math.max(1.0f, scale));
        GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "enabled"), on ? 1.0f : 0.0f);
    }
}
