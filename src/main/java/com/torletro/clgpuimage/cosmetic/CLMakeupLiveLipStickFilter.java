/*
 * Colors lip pixels chosen by a per-face alpha mask placed in output-pixel coordinates. In replay,
 * a stroke mask of the same size can limit the color further. setLipstickData and setStrokeTexture
 * store their inputs under the data lock and mark them dirty. onDrawArraysPre uploads the dirty
 * masks into two textures created in onInit and binds them to units 1 and 2. It then sets the ROI,
 * color, intensity and replay uniforms, with intensity forced to zero when the filter is disabled
 * or the data is invalid.
 */
package com.torletro.clgpuimage.cosmetic;

import android.opengl.GLES20;

import com.torletro.clgpuimage.GPUImageFilter;
import com.torletro.clgpuimage.OpenGlUtils;

import java.nio.ByteBuffer;

/**
 * Lipstick: the lip mask of the face is filled with the lipstick color, in the frame's dynamic
 * range. In replay mode the brush stroke texture limits the color to the part painted so far.
 */
public class CLMakeupLiveLipStickFilter extends GPUImageFilter {
    /**
     * Lips of one face: the mask, where it lies in the output, and the color (ARGB) and intensity
     * (percent) of the lipstick.
     */
    public static class LipstickData {
        /**
         * When false, the draw sends zero intensity and the lips keep their input color.
         */
        public boolean is_valid;
        /**
         * One byte per pixel, mask_width*mask_height bytes; a shorter array is not uploaded.
         */
        public byte[] lip_mask;
        public int mask_width;
        public int mask_height;
        /**
         * Output-pixel corner where the mask starts; the mask then covers mask_width by
         * mask_height output pixels, one to one.
         */
        public int roi_left;
        public int roi_top;
        public int lip_color;
        public float intensity;

        public void Copy(LipstickData src) {
            is_valid = src.is_valid;
            // The mask is cloned so the caller can reuse its buffer; null stays null.
            lip_mask = src.lip_mask == null ? null : src.lip_mask.clone();
            mask_width = src.mask_width;
            mask_height = src.mask_height;
            roi_left = src.roi_left;
            roi_top = src.roi_top;
            lip_color = src.lip_color;
            intensity = src.intensity;
        }
    }

    /**
     * Here lip_roi.zw is a size, not a corner. When replay is 1, lip is multiplied by the stroke
     * alpha. The color is scaled by 0.4+1.2*luma, so luma 0.5 gives the plain color and brighter
     * pixels go above it.
     */
    private static final String FRAGMENT_SHADER = "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "uniform sampler2D lipMaskTexture;\n"
            + "uniform sampler2D strokeTexture;\n"
            + "uniform vec4 lip_roi;\n"
            + "uniform vec3 lip_color;\n"
            + "uniform float intensity;\n"
            + "uniform float replay;\n"
            + "void main()\n"
            + "{\n"
            + "    vec4 color = texture2D(inputImageTexture, textureCoordinate);\n"
            + "    vec2 maskCoord = (textureCoordinate - lip_roi.xy) / max(lip_roi.zw, vec2(1e-4));\n"
            + "    float inside = step(0.0, maskCoord.x) * step(maskCoord.x, 1.0) * step(0.0, maskCoord.y) * step(maskCoord.y, 1.0);\n"
            + "    float lip = texture2D(lipMaskTexture, maskCoord).a * inside;\n"
            + "    lip *= mix(1.0, texture2D(strokeTexture, maskCoord).a, replay);\n"
            + "    float luma = dot(color.rgb, vec3(0.299, 0.587, 0.114));\n"
            + "    gl_FragColor = vec4(mix(color.rgb, lip_color * (0.4 + 0.6 * luma * 2.0), lip * intensity), color.a);\n"
            + "}";

    private final LipstickData data = new LipstickData();
    private final CLMakeupLiveFilter.LiveDynamicRangeMetadata range = new CLMakeupLiveFilter.LiveDynamicRangeMetadata();
    private boolean enabled = true;
    private boolean replay;
    /**
     * Held by reference, so a change to the caller's array before the next upload changes what
     * gets sent.
     */
    private byte[] stroke;
    private boolean maskDirty;
    private boolean strokeDirty;
    /**
     * Index 0 holds the lip mask and index 1 the stroke; both are created in onInit.
     */
    private final int[] textures = {OpenGlUtils.NO_TEXTURE, OpenGlUtils.NO_TEXTURE};
    private CLShare3DRelatedClasses.FramebufferHolder target;
    private int level = CLMakeupLiveSmoothFilter.DEFAULT_LEVEL;

    public CLMakeupLiveLipStickFilter() {
        super(NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER);
    }

    /**
     * Both copies and the dirty flag are set under the lock that the draw also takes.
     */
    public void setLipstickData(LipstickData lipstick, CLMakeupLiveFilter.LiveDynamicRangeMetadata dynamicRange) {
        synchronized (data) {
            data.Copy(lipstick);
            range.Copy(dynamicRange);
            maskDirty = true;
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setReplayEnabled(boolean replay) {
        this.replay = replay;
    }

    /**
     * The painted part of the lips, one byte per mask pixel.
     */
    public void setStrokeTexture(byte[] stroke) {
        synchronized (data) {
            // Setting the flag under the same lock as the draw keeps the array and the flag
            // consistent.
            this.stroke = stroke;
            strokeDirty = true;
        }
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * The buffer the lip layer is kept in between passes.
     */
    public void setTargetBuffer(CLShare3DRelatedClasses.FramebufferHolder target) {
        this.target = target;
    }

    @Override
    public void onInit() {
        super.onInit();
        GLES20.glGenTextures(2, textures, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GLES20.glDeleteTextures(2, textures, 0);
    }

    /**
     * Binds to whichever unit is active, so the caller must select the unit first; rows are
     * unpadded single bytes.
     */
    private static void upload(int texture, byte[] bytes, int width, int height) {
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_ALPHA, width, height, 0, GLES20.GL_ALPHA,
                GLES20.GL_UNSIGNED_BYTE, ByteBuffer.wrap(bytes));
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
    }

    @Override
    protected void onDrawArraysPre() {
        super.onDrawArraysPre();
        int program = getProgram();
        synchronized (data) {
            // Both the lip mask and the stroke use the lip mask's dimensions.
            int size = data.mask_width * data.mask_height;
            GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
            if (maskDirty && data.lip_mask != null && data.lip_mask.length >= size && size > 0) {
                upload(textures[0], data.lip_mask, data.mask_width, data.mask_height);
            }
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
            GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "lipMaskTexture"), 1);
            GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
            // strokeDirty clears only after a real upload, so a stroke that is too short waits
            // until a mask of a matching size arrives.
            if (strokeDirty && stroke != null && stroke.length >= size && size > 0) {
                upload(textures[1], stroke, data.mask_width, data.mask_height);
                strokeDirty = false;
            }
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[1]);
            GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "strokeTexture"), 2);
            // maskDirty clears whether or not the upload ran, so a lip mask that is too short is
            // dropped until new data arrives.
            maskDirty = false;
            float width = Math.max(1, mOutputWidth);
            float height = Math.max(1, mOutputHeight);
            // Sizes, not corners: a 200-pixel mask at left 100 on 800-pixel output gives x 0.125
            // and width 0.25.
            GLES20.glUniform4f(GLES20.glGetUniformLocation(program, "lip_roi"), data.roi_left / width, data.roi_top / height,
                    data.mask_width / width, data.mask_height / height);
            int color = data.lip_color;
            GLES20.glUniform3f(GLES20.glGetUniformLocation(program, "lip_color"), ((color >> 16) & 0xff) / 255.0f * range.max_luma,
                    ((color >> 8) & 0xff) / 255.0f * range.max_luma, (color & 0xff) / 255.0f * range.max_luma);
            GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "intensity"),
                    enabled && data.is_valid ? data.intensity / 100.0f : 0.0f);
            // Without a stroke array, replay is 0 and the stroke texture has no effect.
            GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "replay"), replay && stroke != null ? 1.0f : 0.0f);
        }
    }
}
