/*
 * Draws the eyeshadow, eyeliner and eyelash layers of one eye over the frame. Callers set each
 * layer's texture, pixel region and on switch, and setEyeData copies the eye data, dynamic range
 * and two lid lumas under the lock on metadata. onDrawArraysPre binds the textures of switched-on
 * layers and sends each region in 0..1 coordinates, collapsing the region when its layer is off.
 * It then sends the luma values and the layer and blend parameter arrays. The liner flag given at
 * construction decides which lid luma is sent.
 */
package com.torletro.clgpuimage.cosmetic;

import android.graphics.PointF;
import android.graphics.Rect;
import android.opengl.GLES20;

import com.torletro.clgpuimage.GPUImageFilter;
import com.torletro.clgpuimage.OpenGlUtils;

/**
 * Eye makeup of one eye side: the eyeshadow, eyeliner and eyelash layer textures are drawn into
 * their regions around the eye, each only while its feature is on. One instance serves the liner
 * side (upper layers) and one the shadow side.
 */
public class CLMakeupLiveEyeFilter extends GPUImageFilter {
    public static final class FragmentShaderHead {
        static final char[] encoded = {};
    }

    public static final class FragmentShaderTail {
        static final char[] encoded = {};
    }

    static final char[] encodedVertexShader = {};

    /**
     * Layers go shadow, then liner, then lash, each mixed by its alpha over the result so far, so
     * the lash ends on top. A region is left, top, right, bottom in 0..1. A zero or negative width
     * or height makes layer() return the color unchanged, which is how switched-off layers are
     * skipped.
     */
    private static final String FRAGMENT_SHADER = "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "uniform sampler2D eyeshadowTexture;\n"
            + "uniform sampler2D eyelinerTexture;\n"
            + "uniform sampler2D eyelashTexture;\n"
            + "uniform vec4 eyeshadow_region;\n"
            + "uniform vec4 eyeliner_region;\n"
            + "uniform vec4 eyelash_region;\n"
            + "vec3 layer(vec3 color, sampler2D layerTexture, vec4 region)\n"
            + "{\n"
            + "    vec2 size = region.zw - region.xy;\n"
            + "    if (size.x <= 0.0 || size.y <= 0.0) return color;\n"
            + "    vec2 c = (textureCoordinate - region.xy) / size;\n"
            + "    float inside = step(0.0, c.x) * step(c.x, 1.0) * step(0.0, c.y) * step(c.y, 1.0);\n"
            + "    vec4 l = texture2D(layerTexture, c);\n"
            + "    return mix(color, l.rgb, l.a * inside);\n"
            + "}\n"
            + "void main()\n"
            + "{\n"
            + "    vec4 color = texture2D(inputImageTexture, textureCoordinate);\n"
            + "    vec3 result = layer(color.rgb, eyeshadowTexture, eyeshadow_region);\n"
            + "    result = layer(result, eyelinerTexture, eyeliner_region);\n"
            + "    gl_FragColor = vec4(layer(result, eyelashTexture, eyelash_region), color.a);\n"
            + "}";

    /**
     * Eye makeup data of one eye of a face.
     */
    public static class LiveEyeMakeupMetadata {
        public boolean m_is_valid;
        public float m_target_eye_lower_lid_luma;

        public void Copy(LiveEyeMakeupMetadata src) {
            m_is_valid = src.m_is_valid;
            m_target_eye_lower_lid_luma = src.m_target_eye_lower_lid_luma;
        }
    }

    /**
     * Fixed at construction; true sends lumaLeft as the lid luma, false sends lumaRight.
     */
    private final boolean liner;
    private final LiveEyeMakeupMetadata metadata = new LiveEyeMakeupMetadata();
    private final CLMakeupLiveFilter.LiveDynamicRangeMetadata range = new CLMakeupLiveFilter.LiveDynamicRangeMetadata();
    private float lumaLeft;
    private float lumaRight;
    private PointF[] landmarks;
    private int landmarkWidth;
    private int landmarkHeight;
    private int faceIndex;
    private int level = CLMakeupLiveSmoothFilter.DEFAULT_LEVEL;
    private boolean eyelinerEnabled;
    private boolean eyeshadowEnabled;
    private boolean eyelashEnabled;
    /**
     * Eyeshadow, eyeliner and eyelash texture ids in that order, matching the enabled, sampler and
     * region arrays in onDrawArraysPre.
     */
    private final int[] layerTextures = {OpenGlUtils.NO_TEXTURE, OpenGlUtils.NO_TEXTURE, OpenGlUtils.NO_TEXTURE};
    private int[] layerParams;
    private int[] blendParams;
    private final Rect[] layerRegions = {new Rect(), new Rect(), new Rect()};

    /**
     * @param liner true for the liner side, false for the shadow side
     */
    public CLMakeupLiveEyeFilter(boolean liner) {
        super(NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER);
        this.liner = liner;
    }

    public void setLandmarks(PointF[] landmarks, int width, int height) {
        this.landmarks = landmarks;
        this.landmarkWidth = width;
        this.landmarkHeight = height;
    }

    public void setEyeData(LiveEyeMakeupMetadata data, CLMakeupLiveFilter.LiveDynamicRangeMetadata dynamicRange, float lumaLeft, float lumaRight) {
        synchronized (metadata) {
            metadata.Copy(data);
            range.Copy(dynamicRange);
            this.lumaLeft = lumaLeft;
            this.lumaRight = lumaRight;
        }
    }

    public void setFaceIndex(int index) {
        this.faceIndex = index;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setEyelinerEnabled(boolean enabled) {
        eyelinerEnabled = enabled;
    }

    public void setEyeshadowEnabled(boolean enabled) {
        eyeshadowEnabled = enabled;
    }

    public void setEyelashEnabled(boolean enabled) {
        eyelashEnabled = enabled;
    }

    public void setLayerTextures(int eyeshadowTexture, int eyelinerTexture, int eyelashTexture, int[] layerParams, int[] blendParams) {
        layerTextures[0] = eyeshadowTexture;
        layerTextures[1] = eyelinerTexture;
        layerTextures[2] = eyelashTexture;
        // The arrays are kept by reference, not copied, and their lengths set how many ints are
        // uploaded.
        this.layerParams = layerParams;
        this.blendParams = blendParams;
    }

    public void setLayerRegions(Rect eyeshadowRegion, Rect eyelinerRegion, Rect eyelashRegion) {
        // Rect.set copies the bounds, so later changes to the caller's rects do not move the
        // layers.
        layerRegions[0].set(eyeshadowRegion);
        layerRegions[1].set(eyelinerRegion);
        layerRegions[2].set(eyelashRegion);
    }

    /**
     * Forgets the layer textures, so nothing is drawn until new ones are set.
     */
    public void reset() {
        // With no texture, onDrawArraysPre treats every layer as off even while its switch is on.
        layerTextures[0] = OpenGlUtils.NO_TEXTURE;
        layerTextures[1] = OpenGlUtils.NO_TEXTURE;
        layerTextures[2] = OpenGlUtils.NO_TEXTURE;
    }

    @Override
    protected void onDrawArraysPre() {
        super.onDrawArraysPre();
        boolean[] enabled = {eyeshadowEnabled, eyelinerEnabled, eyelashEnabled};
        String[] names = {"eyeshadowTexture", "eyelinerTexture", "eyelashTexture"};
        String[] regions = {"eyeshadow_region", "eyeliner_region", "eyelash_region"};
        float width = Math.max(1, mOutputWidth);
        float height = Math.max(1, mOutputHeight);
        for (int i = 0; i < 3; i++) {
            boolean on = enabled[i] && layerTextures[i] != OpenGlUtils.NO_TEXTURE;
            if (on) {
                // GL_TEXTURE1 + i reaches units 1, 2 and 3 because the unit constants are
                // consecutive, and the sampler gets the same number.
                GLES20.glActiveTexture(GLES20.GL_TEXTURE1 + i);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, layerTextures[i]);
                GLES20.glUniform1i(GLES20.glGetUniformLocation(mGLProgId, names[i]), 1 + i);
            }
            Rect r = layerRegions[i];
            // Example: Rect(100, 50, 300, 150) on a 1000 by 500 output gives 0.1, 0.1, 0.3, 0.3.
            // When the layer is off, right and bottom are sent as 0, so the width is at most zero
            // and the shader skips the layer.
            GLES20.glUniform4f(GLES20.glGetUniformLocation(mGLProgId, regions[i]), r.left / width, r.top / height,
                    on ? r.right / width : 0.0f, on ? r.bottom / height : 0.0f);
        }
        // Uses the same lock as setEyeData, so the lid lumas, target luma and range come from one
        // call.
        synchronized (metadata) {
            GLES20.glUniform2f(GLES20.glGetUniformLocation(mGLProgId, "lid_luma"), liner ? lumaLeft : lumaRight,
                    metadata.m_target_eye_lower_lid_luma);
            GLES20.glUniform2f(GLES20.glGetUniformLocation(mGLProgId, "luma_range"), range.min_luma, range.max_luma);
        }
        // Both arrays must be set; otherwise neither is uploaded.
        if (layerParams != null && blendParams != null) {
            GLES20.glUniform1iv(GLES20.glGetUniformLocation(mGLProgId, "layer_params"), layerParams.length, layerParams, 0);
            GLES20.glUniform1iv(GLES20.glGetUniformLocation(mGLProgId, "blend_params"), blendParams.length, blendParams, 0);
        }
    }
}
