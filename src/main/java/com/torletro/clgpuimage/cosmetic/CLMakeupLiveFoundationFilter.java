/*
 * Blends a foundation color onto skin, weighted by a skin probability mask that is uploaded as an
 * alpha texture. setFoundationData copies the analysis and dynamic-range data under a lock on the
 * data object and marks the mask dirty. onDrawArraysPre runs on the GL thread and takes the same
 * lock. There it re-uploads the mask to texture unit 3 only when the mask is dirty, then sets the
 * ROI, color, intensity and strength uniforms. The mask texture name is created in onInit and
 * freed in onDestroy, so draws must fall between the two.
 */
package com.torletro.clgpuimage.cosmetic;

import android.opengl.GLES20;

import com.torletro.clgpuimage.GPUImageFilter;
import com.torletro.clgpuimage.OpenGlUtils;

import java.nio.ByteBuffer;

/**
 * Foundation: the skin, found through the skin probability mask of the analysed frame, is pulled
 * toward the foundation color by the intensity, then faded back to the input by the strength.
 */
public class CLMakeupLiveFoundationFilter extends GPUImageFilter {
    public static final class VertexShaderSource {
        static final char[] encoded = {};
    }

    public static final class FragmentShaderHead {
        static final char[] encoded = {};
    }

    public static final class FragmentShaderTail {
        static final char[] encoded = {};
    }

    /**
     * Skin analysis of one face: mask region, average skin color and the masks themselves.
     */
    public static class LiveFoundationData {
        /**
         * When false, the draw sends an intensity of zero, so covered equals the input color and
         * the output is unchanged whatever the strength.
         */
        public boolean is_enabled;
        /**
         * Size of the frame that the ROI coordinates are measured in; the draw divides the ROI by
         * it to get texture coordinates, and treats 0 as 1.
         */
        public int analyzing_frame_width;
        public int analyzing_frame_height;
        /**
         * ROI edges in analysed-frame pixels; left and top become skin_mask_roi.xy, right and
         * bottom become .zw, and the shader stretches the whole mask over that box.
         */
        public float skin_mask_roi_left;
        public float skin_mask_roi_top;
        public float skin_mask_roi_right;
        public float skin_mask_roi_bottom;
        /**
         * Row length and row count of skin_probability_mask; the upload passes them as the texture
         * size, so it reads width*height bytes from the array.
         */
        public int skin_mask_roi_width;
        public int skin_mask_roi_height;
        public float skin_mask_forehead_face_boundary;
        /**
         * Starts at 1, with sin at 0, which is the unrotated angle.
         */
        public float skin_region_roi_rect_rotated_cos = 1.0f;
        public float skin_region_roi_rect_rotated_sin;
        public float skin_luma_average;
        public float skin_cb_average;
        public float skin_cr_average;
        public int smooth_intensity;
        /**
         * One byte per mask pixel, uploaded as GL_ALPHA; the shader reads it through .a, so 255
         * gives full skin weight and 0 gives none.
         */
        public byte[] skin_probability_mask;
        public byte[] forehead_neck_mask;
        /**
         * Read as 0xRRGGBB from the low 24 bits; higher bits are masked off by the draw.
         */
        public int foundation_color;
        public float foundation_intensity;

        /**
         * Deep copy: both masks are cloned, so the caller may reuse its arrays afterwards, and a
         * null mask stays null.
         */
        public void Copy(LiveFoundationData src) {
            is_enabled = src.is_enabled;
            analyzing_frame_width = src.analyzing_frame_width;
            analyzing_frame_height = src.analyzing_frame_height;
            skin_mask_roi_left = src.skin_mask_roi_left;
            skin_mask_roi_top = src.skin_mask_roi_top;
            skin_mask_roi_right = src.skin_mask_roi_right;
            skin_mask_roi_bottom = src.skin_mask_roi_bottom;
            skin_mask_roi_width = src.skin_mask_roi_width;
            skin_mask_roi_height = src.skin_mask_roi_height;
            skin_mask_forehead_face_boundary = src.skin_mask_forehead_face_boundary;
            skin_region_roi_rect_rotated_cos = src.skin_region_roi_rect_rotated_cos;
            skin_region_roi_rect_rotated_sin = src.skin_region_roi_rect_rotated_sin;
            skin_luma_average = src.skin_luma_average;
            skin_cb_average = src.skin_cb_average;
            skin_cr_average = src.skin_cr_average;
            smooth_intensity = src.smooth_intensity;
            skin_probability_mask = src.skin_probability_mask == null ? null : src.skin_probability_mask.clone();
            forehead_neck_mask = src.forehead_neck_mask == null ? null : src.forehead_neck_mask.clone();
            foundation_color = src.foundation_color;
            foundation_intensity = src.foundation_intensity;
        }
    }

    /**
     * The face mesh the foundation is drawn on.
     */
    public static class LiveFoundationMeshData {
        public boolean is_valid;
        public float[] vertex_array;
        public float[] texcoord_array;

        /**
         * The arrays are cloned rather than shared, and null stays null.
         */
        public void Copy(LiveFoundationMeshData src) {
            is_valid = src.is_valid;
            vertex_array = src.vertex_array == null ? null : src.vertex_array.clone();
            texcoord_array = src.texcoord_array == null ? null : src.texcoord_array.clone();
        }
    }

    /**
     * maskCoord rescales the coordinate so the ROI spans 0..1, with the max guarding a zero-size
     * ROI; outside the ROI, skin is 0. covered keeps shading by scaling the color with
     * 0.5+0.5*input: an input of 0.6 and a color of 1.0 give 0.8, blended in by intensity*skin.
     */
    private static final String FRAGMENT_SHADER = "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "uniform sampler2D skinMaskTexture;\n"
            + "uniform vec4 skin_mask_roi;\n"
            + "uniform vec3 foundation_color;\n"
            + "uniform float intensity;\n"
            + "uniform float strength;\n"
            + "void main()\n"
            + "{\n"
            + "    vec4 color = texture2D(inputImageTexture, textureCoordinate);\n"
            + "    vec2 maskCoord = (textureCoordinate - skin_mask_roi.xy) / max(skin_mask_roi.zw - skin_mask_roi.xy, vec2(1e-4));\n"
            + "    float inside = step(0.0, maskCoord.x) * step(maskCoord.x, 1.0) * step(0.0, maskCoord.y) * step(maskCoord.y, 1.0);\n"
            + "    float skin = texture2D(skinMaskTexture, maskCoord).a * inside;\n"
            + "    vec3 covered = mix(color.rgb, foundation_color * (0.5 + 0.5 * color.rgb), intensity * skin);\n"
            + "    gl_FragColor = vec4(mix(color.rgb, covered, strength), color.a);\n"
            + "}";

    /**
     * Also serves as the lock shared by setFoundationData and the draw, which guards range and
     * maskDirty as well.
     */
    private final LiveFoundationData data = new LiveFoundationData();
    private final CLMakeupLiveFilter.LiveDynamicRangeMetadata range = new CLMakeupLiveFilter.LiveDynamicRangeMetadata();
    private int skinMaskTextureId = OpenGlUtils.NO_TEXTURE;
    /**
     * Set on every setFoundationData and cleared after an upload, so an unchanged mask is not sent
     * again each frame.
     */
    private boolean maskDirty;
    private float intensity = 1.0f;
    private float strength = 1.0f;
    private int level = CLMakeupLiveSmoothFilter.DEFAULT_LEVEL;
    private int[] indices;

    public CLMakeupLiveFoundationFilter() {
        super(NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER);
    }

    public void setFoundationData(LiveFoundationData foundation, CLMakeupLiveFilter.LiveDynamicRangeMetadata dynamicRange,
                                  LiveFoundationMeshData mesh, CLMakeupLiveFilter.LiveFrameInformation frame) {
        // Copying under the lock keeps a draw on the GL thread from reading a half-written update.
        synchronized (data) {
            data.Copy(foundation);
            range.Copy(dynamicRange);
            maskDirty = true;
        }
    }

    /**
     * @param intensity percent of the foundation color on the skin
     */
    public void setIntensity(float intensity) {
        // The percent becomes a fraction, so 75 gives 0.75; there is no clamping.
        this.intensity = intensity / 100.0f;
    }

    /**
     * @param strength percent of the result over the input
     */
    public void setStrength(float strength) {
        // The percent becomes a fraction; 100 shows the full covered color and 0 returns the
        // input.
        this.strength = strength / 100.0f;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * The order the faces are drawn in.
     */
    public void applyIndices(int[] indices) {
        this.indices = indices.clone();
    }

    @Override
    public void onInit() {
        super.onInit();
        int[] ids = new int[1];
        // The mask texture has no image until the first draw that finds a dirty, non-null mask.
        GLES20.glGenTextures(1, ids, 0);
        skinMaskTextureId = ids[0];
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GLES20.glDeleteTextures(1, new int[]{skinMaskTextureId}, 0);
        // Resetting to NO_TEXTURE keeps the deleted name from being bound again.
        skinMaskTextureId = OpenGlUtils.NO_TEXTURE;
    }

    @Override
    protected void onDrawArraysPre() {
        super.onDrawArraysPre();
        int program = getProgram();
        synchronized (data) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
            // The binding is repeated on every draw, even without an upload, because the sampler
            // reads whatever is bound to unit 3.
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, skinMaskTextureId);
            // With no mask the flag stays set, and the texture keeps whatever it held before.
            if (maskDirty && data.skin_probability_mask != null) {
                // Rows of one-byte pixels are unpadded; the default alignment of 4 would misread
                // widths that are not a multiple of 4.
                GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
                GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_ALPHA, data.skin_mask_roi_width, data.skin_mask_roi_height, 0,
                        GLES20.GL_ALPHA, GLES20.GL_UNSIGNED_BYTE, ByteBuffer.wrap(data.skin_probability_mask));
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
                maskDirty = false;
            }
            GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "skinMaskTexture"), 3);
            // The max avoids dividing by zero before any analysis arrives; an ROI of 100..300 in a
            // 400-wide frame gives 0.25..0.75.
            float width = Math.max(1, data.analyzing_frame_width);
            float height = Math.max(1, data.analyzing_frame_height);
            GLES20.glUniform4f(GLES20.glGetUniformLocation(program, "skin_mask_roi"), data.skin_mask_roi_left / width,
                    data.skin_mask_roi_top / height, data.skin_mask_roi_right / width, data.skin_mask_roi_bottom / height);
            int color = data.foundation_color;
            float luma = range.max_luma;
            // Each channel goes to 0..1 and is then scaled by max_luma: 0xFF8040 with max_luma 0.9
            // gives (0.9, 0.45, 0.23).
            GLES20.glUniform3f(GLES20.glGetUniformLocation(program, "foundation_color"), ((color >> 16) & 0xff) / 255.0f * luma,
                    ((color >> 8) & 0xff) / 255.0f * luma, (color & 0xff) / 255.0f * luma);
            GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "intensity"), intensity * (data.is_enabled ? 1.0f : 0.0f));
            GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "strength"), strength);
        }
    }
}
