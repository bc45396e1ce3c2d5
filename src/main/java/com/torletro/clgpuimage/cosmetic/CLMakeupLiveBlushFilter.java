/*
 * Tints the cheeks in a blush color. setBlushData copies the face's blush data and the frame's
 * dynamic range under the lock on data, and setTextures supplies the pattern and mask texture ids.
 * Before each draw, onDrawArraysPre binds the two textures, maps the packed color into the range
 * and sets the strength. The strength is zero for an invalid face or a missing texture.
 */
package com.torletro.clgpuimage.cosmetic;

import android.opengl.GLES20;

import com.torletro.clgpuimage.GPUImageFilter;
import com.torletro.clgpuimage.OpenGlUtils;

/**
 * Blush: the blush pattern and its mask textures are blended over the cheeks in the blush color,
 * brought into the frame's dynamic range.
 */
public class CLMakeupLiveBlushFilter extends GPUImageFilter {
    static final char[] encodedVertexShader = {};
    static final char[] encodedFragmentShader = {};

    /**
     * Multiplies the pixel by blush_color and mixes that in by pattern alpha times mask alpha
     * times intensity, so a zero in any of them leaves the pixel as it was; the input alpha is
     * kept.
     */
    private static final String FRAGMENT_SHADER = "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "uniform sampler2D blushTexture;\n"
            + "uniform sampler2D blushMaskTexture;\n"
            + "uniform vec3 blush_color;\n"
            + "uniform float intensity;\n"
            + "void main()\n"
            + "{\n"
            + "    vec4 color = texture2D(inputImageTexture, textureCoordinate);\n"
            + "    float a = texture2D(blushTexture, textureCoordinate).a * texture2D(blushMaskTexture, textureCoordinate).a;\n"
            + "    gl_FragColor = vec4(mix(color.rgb, color.rgb * blush_color, a * intensity), color.a);\n"
            + "}";

    public CLMakeupLiveBlushFilter() {
        super(NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER);
    }

    /**
     * Blush of one face: whether it shows, its color and intensity (percent).
     */
    public static class LiveBlushMakeupdata {
        public boolean is_valid;
        public int blush_color;
        public float blush_intensity;

        /**
         * Copies field by field, so the filter holds its own snapshot that later edits to the
         * caller's object don't reach.
         */
        public void Copy(LiveBlushMakeupdata src) {
            is_valid = src.is_valid;
            blush_color = src.blush_color;
            blush_intensity = src.blush_intensity;
        }
    }

    /**
     * Also serves as the lock: setBlushData writes data and range under it and onDrawArraysPre
     * reads both under it, so one frame never pairs a new color with an old range.
     */
    private final LiveBlushMakeupdata data = new LiveBlushMakeupdata();
    private final CLMakeupLiveFilter.LiveDynamicRangeMetadata range = new CLMakeupLiveFilter.LiveDynamicRangeMetadata();
    private int patternTexture = OpenGlUtils.NO_TEXTURE;
    private int maskTexture = OpenGlUtils.NO_TEXTURE;
    private int level = CLMakeupLiveSmoothFilter.DEFAULT_LEVEL;

    public void setBlushData(LiveBlushMakeupdata blush, CLMakeupLiveFilter.LiveDynamicRangeMetadata dynamicRange) {
        synchronized (data) {
            data.Copy(blush);
            range.Copy(dynamicRange);
        }
    }

    /**
     * The blush pattern and mask textures drawn this frame.
     */
    public void setTextures(int pattern, int mask) {
        patternTexture = pattern;
        maskTexture = mask;
    }

    /**
     * The textures the blush starts with.
     */
    public void setTextureIndices(int pattern, int mask) {
        setTextures(pattern, mask);
    }

    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    protected void onDrawArraysPre() {
        super.onDrawArraysPre();
        int program = getProgram();
        if (patternTexture != OpenGlUtils.NO_TEXTURE && maskTexture != OpenGlUtils.NO_TEXTURE) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, patternTexture);
            GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "blushTexture"), 1);
            GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, maskTexture);
            GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "blushMaskTexture"), 2);
        }
        synchronized (data) {
            int color = data.blush_color;
            // Takes red, green and blue from bits 16–23, 8–15 and 0–7 and scales each to 0..1;
            // 0xFF8040 gives 1.0, about 0.502 and about 0.251.
            float[] rgb = {((color >> 16) & 0xff) / 255.0f, ((color >> 8) & 0xff) / 255.0f, (color & 0xff) / 255.0f};
            for (int i = 0; i < 3; i++) {
                // Maps each channel into that channel's range: with min 0.1 and max 0.9, red 1.0
                // becomes 0.9 and blue 0.251 becomes about 0.30.
                rgb[i] = range.min_rgb[i] + (range.max_rgb[i] - range.min_rgb[i]) * rgb[i];
            }
            GLES20.glUniform3f(GLES20.glGetUniformLocation(program, "blush_color"), rgb[0], rgb[1], rgb[2]);
            boolean hasTextures = patternTexture != OpenGlUtils.NO_TEXTURE && maskTexture != OpenGlUtils.NO_TEXTURE;
            // The percent becomes a fraction, so 60 is sent as 0.6.
            GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "intensity"), data.is_valid && hasTextures ? data.blush_intensity / 100.0f : 0.0f);
        }
    }
}
