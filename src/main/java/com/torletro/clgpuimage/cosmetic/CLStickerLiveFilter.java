/*
 * Blends sticker textures over the camera frame. Callers copy StickerData and the dynamic range in
 * under the stickerData lock, hand over the face and scene texture ids, and report each uploaded
 * frame's size so aspect ratios are known. onDraw stores the texture coordinates, and
 * onDrawArraysPre, run during the base draw, binds up to four face textures to units 2 to 5 and
 * two scene textures to units 6 and 7. It also sets visibility, homography, scale and range
 * uniforms on whatever program getProgram returns. GL ignores uniforms whose location is -1, so
 * the same calls work with this small shader and with fuller ones.
 */
package com.torletro.clgpuimage.cosmetic;

import android.opengl.GLES20;

import com.torletro.clgpuimage.GPUImageFilter;
import com.torletro.clgpuimage.OpenGlUtils;

import java.nio.FloatBuffer;

/**
 * Fun sticker: up to four face stickers and two scene stickers are drawn over the frame with their
 * alpha (the program comes from CLMakeupLiveFilter; this fallback shader shows the first one).
 * Stickers come in two kinds, on the face and on the whole scene; StickerData tells the decoders
 * of each kind whether to restart and whether their frames show.
 */
public class CLStickerLiveFilter extends GPUImageFilter {
    /**
     * Mixes the first face sticker over the frame by the sticker's alpha times its displayed flag,
     * keeping the frame's alpha; for example, alpha 0.5 shown gives an even blend.
     */
    private static final String FRAGMENT_SHADER = "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "uniform sampler2D face_sticker_texture_0;\n"
            + "uniform float face_sticker_displayed_0;\n"
            + "void main()\n"
            + "{\n"
            + "    vec4 color = texture2D(inputImageTexture, textureCoordinate);\n"
            + "    vec4 sticker = texture2D(face_sticker_texture_0, textureCoordinate);\n"
            + "    gl_FragColor = vec4(mix(color.rgb, sticker.rgb, sticker.a * face_sticker_displayed_0), color.a);\n"
            + "}";

    /**
     * Sticker state of one face, read by the sticker decoders.
     */
    public static class StickerData {
        public boolean is_enabled;
        /**
         * Four face slots and two scene slots, matching the loop bounds in onDrawArraysPre.
         */
        public final boolean[] reset_decoder = new boolean[4];
        public final boolean[] is_face_sticker_displayed = new boolean[4];
        public final boolean[] reset_scene_decoder = new boolean[2];
        public final boolean[] is_scene_displayed = new boolean[2];

        /**
         * Copies element by element into this instance's final arrays, so later changes to src do
         * not reach the draw.
         */
        public void Copy(StickerData src) {
            is_enabled = src.is_enabled;
            System.arraycopy(src.reset_decoder, 0, reset_decoder, 0, reset_decoder.length);
            System.arraycopy(src.is_face_sticker_displayed, 0, is_face_sticker_displayed, 0, is_face_sticker_displayed.length);
            System.arraycopy(src.reset_scene_decoder, 0, reset_scene_decoder, 0, reset_scene_decoder.length);
            System.arraycopy(src.is_scene_displayed, 0, is_scene_displayed, 0, is_scene_displayed.length);
        }
    }

    private final StickerData stickerData = new StickerData();
    private final CLMakeupLiveFilter.LiveDynamicRangeMetadata range = new CLMakeupLiveFilter.LiveDynamicRangeMetadata();
    private boolean active;
    /**
     * Stored as given by setStickerTextures; slots past an array's length are treated as
     * NO_TEXTURE.
     */
    private int[] faceTextureIds = new int[0];
    private int[] sceneTextureIds = new int[0];
    /**
     * Width over height of the sticker frame in each scene slot, 0 while none was uploaded.
     */
    private final float[] sceneAspects = new float[2];
    private final float[] faceAspects = new float[4];
    private int level = CLMakeupLiveSmoothFilter.DEFAULT_LEVEL;
    private FloatBuffer templateCoordinates;

    public CLStickerLiveFilter() {
        super(NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER);
    }

    public void setStickerData(StickerData data, CLMakeupLiveFilter.LiveDynamicRangeMetadata dynamicRange) {
        // onDrawArraysPre reads under the same lock, so a draw sees flags and range from one call.
        synchronized (stickerData) {
            stickerData.Copy(data);
            range.Copy(dynamicRange);
        }
    }

    /**
     * Same as setStickerData, used while tracking is off.
     */
    public void setFaceData(StickerData data, CLMakeupLiveFilter.LiveDynamicRangeMetadata dynamicRange) {
        setStickerData(data, dynamicRange);
    }

    /**
     * Whether this filter draws the scene stickers.
     */
    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * @param faceTextures the four face sticker textures (face_sticker_texture_0..3)
     * @param sceneTextures the two scene sticker textures (scene_sticker_texture_0..1)
     */
    public void setStickerTextures(int[] faceTextures, int[] sceneTextures) {
        this.faceTextureIds = faceTextures;
        this.sceneTextureIds = sceneTextures;
    }

    /**
     * A new scene sticker frame of this size was uploaded into the slot.
     */
    public void updateFrame(int width, int height, int slot) {
        // Out-of-range slots and non-positive heights are ignored; 1280 by 720 gives 1.778.
        if (slot >= 0 && slot < sceneAspects.length && height > 0) {
            sceneAspects[slot] = width / (float) height;
        }
    }

    /**
     * A new face sticker frame of this size was uploaded into the slot.
     */
    public void updateFaceFrame(int width, int height, int slot) {
        if (slot >= 0 && slot < faceAspects.length && height > 0) {
            faceAspects[slot] = width / (float) height;
        }
    }

    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public void onDraw(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
        // Kept so onDrawArraysPre, called from inside the base draw, can feed the same coordinates
        // to the template attributes.
        templateCoordinates = textureBuffer;
        super.onDraw(textureId, cubeBuffer, textureBuffer);
    }

    @Override
    protected void onDrawArraysPre() {
        super.onDrawArraysPre();
        int program = getProgram();
        // Both template attributes get the frame's texture coordinates; an attribute the program
        // lacks returns -1 and is skipped.
        for (String attribute : new String[]{"inputStickerTemplateTextureCoordinate", "inputStickerSceneTemplateTextureCoordinate"}) {
            int location = GLES20.glGetAttribLocation(program, attribute);
            if (location >= 0 && templateCoordinates != null) {
                // The pointer reads from the current position, so the buffer is rewound first.
                templateCoordinates.position(0);
                GLES20.glVertexAttribPointer(location, 2, GLES20.GL_FLOAT, false, 0, templateCoordinates);
                GLES20.glEnableVertexAttribArray(location);
            }
        }
        // Output width over height, or 1 before an output size is known.
        float outputAspect = mOutputHeight > 0 ? mOutputWidth / (float) mOutputHeight : 1.0f;
        // The identity homography leaves the face sticker coordinates unchanged.
        float[] identity = {1, 0, 0, 0, 1, 0, 0, 0, 1};
        synchronized (stickerData) {
            for (int i = 0; i < 4; i++) {
                int texture = i < faceTextureIds.length ? faceTextureIds[i] : OpenGlUtils.NO_TEXTURE;
                // A face sticker shows only with the global enable, its slot's display flag and a
                // texture.
                boolean shown = stickerData.is_enabled && stickerData.is_face_sticker_displayed[i] && texture != OpenGlUtils.NO_TEXTURE;
                if (shown) {
                    GLES20.glActiveTexture(GLES20.GL_TEXTURE2 + i);
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
                    // The sampler is bound only when shown; otherwise the displayed flag of 0
                    // hides the slot.
                    GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "face_sticker_texture_" + i), 2 + i);
                }
                GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "face_sticker_displayed_" + i), shown ? 1.0f : 0.0f);
                GLES20.glUniformMatrix3fv(GLES20.glGetUniformLocation(program, "face_sticker_homography_" + i), 1, false, identity, 0);
                // The vertical scale is the output aspect over the sticker aspect: a 720 by 1280
                // output (0.5625) with a square sticker (1.0) gives 0.5625. It falls back to 1
                // when no frame size was reported.
                GLES20.glUniform2f(GLES20.glGetUniformLocation(program, "frame_face_sticker_scale_ratio_" + i), 1.0f,
                        faceAspects[i] > 0 ? outputAspect / faceAspects[i] : 1.0f);
            }
            for (int i = 0; i < 2; i++) {
                int texture = i < sceneTextureIds.length ? sceneTextureIds[i] : OpenGlUtils.NO_TEXTURE;
                // Scene stickers depend on setActive rather than on is_enabled.
                boolean shown = active && stickerData.is_scene_displayed[i] && texture != OpenGlUtils.NO_TEXTURE;
                if (shown) {
                    GLES20.glActiveTexture(GLES20.GL_TEXTURE6 + i);
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
                    GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "scene_sticker_texture_" + i), 6 + i);
                }
                GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "scene_sticker_displayed_" + i), shown ? 1.0f : 0.0f);
                // Scale, offset and stretch are fixed: no scaling, no offset, and a stretch over
                // the full 0 to 1 range.
                GLES20.glUniform2f(GLES20.glGetUniformLocation(program, "scene_sticker_scale_ratio_" + i), 1.0f, 1.0f);
                GLES20.glUniform2f(GLES20.glGetUniformLocation(program, "scene_sticker_offset_" + i), 0.0f, 0.0f);
                GLES20.glUniform2f(GLES20.glGetUniformLocation(program, "scene_sticker_stretch_start_" + i), 0.0f, 0.0f);
                GLES20.glUniform2f(GLES20.glGetUniformLocation(program, "scene_sticker_stretch_end_" + i), 1.0f, 1.0f);
                // A 16:9 output (1.778) over a 4:3 scene frame (1.333) gives 1.333; 1 until a
                // frame size is reported.
                GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "aspect_ratio_multiplier_frame_over_scene_" + i),
                        sceneAspects[i] > 0 ? outputAspect / sceneAspects[i] : 1.0f);
            }
            // The range is read while still holding the lock that setStickerData writes under.
            GLES20.glUniform3f(GLES20.glGetUniformLocation(program, "min_rgb"), range.min_rgb[0], range.min_rgb[1], range.min_rgb[2]);
            GLES20.glUniform3f(GLES20.glGetUniformLocation(program, "max_rgb"), range.max_rgb[0], range.max_rgb[1], range.max_rgb[2]);
        }
    }
}
