/*
 * Bronzer makeup filter that feeds a 3D face-mesh pipeline with per-frame data and configures its
 * shader programs. updateFrameData copies tracker metadata, skin-analysis results and luma range
 * into fields under syncLock and sets metadataReady. uploadSkinMaskCoords later reads those fields
 * to set the skin-mask attribute and uniforms, remaps the bronzer color into the frame's luma
 * range, and uploads the contrast curve and two skin masks into texture units 3, 4 and 5.
 * bindBronzerUniforms sets per-mesh matrices, region and intensity uniforms on the object program.
 * BronzerParams holds the per-mesh settings and builds the 256-entry contrast curve.
 */
package com.torletro.clgpuimage.cosmetic;

import android.graphics.Color;
import android.opengl.GLES20;

import com.torletro.clgpuimage.CLMakeupLiveDecode;
import com.torletro.clgpuimage.OpenGlUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

public final class CLMakeupLiveBronzerFilter extends CLMakeupLive3DFilter {

    /**
     * Four (u, v) pairs used in place of defaultTextureCoords when flip is set;
     * uploadSkinMaskCoords rotates whichever set it picks.
     */
    private static float[] flippedTextureCoords = {1.0F, 0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.0F, 1.0F};

    /**
     * Passes four char arrays, each run through CLMakeupLiveDecode.decodeOne, to the 3D filter
     * superclass; the last two come from the nested holder classes below.
     */
    public CLMakeupLiveBronzerFilter() {
        super(CLMakeupLiveDecode.decodeOne(BronzerShaders.primaryChars),
                CLMakeupLiveDecode.decodeOne(BronzerShaders.secondaryChars),
                CLMakeupLiveDecode.decodeOne(Constants.emptyChars),
                CLMakeupLiveDecode.decodeOne(EmptyCharsHolder.emptyChars));
    }

    /**
     * Filled by updateFrameData through Copy, so the caller's object is not kept; read when the
     * bronzer color is remapped in uploadSkinMaskCoords.
     */
    private CLMakeupLiveFilter.LiveDynamicRangeMetadata dynamicRangeMetadata = new CLMakeupLiveFilter.LiveDynamicRangeMetadata();
    /**
     * Skin-analysis results (ROI, frame size, averages, masks) copied each frame and read when
     * setting the skin-mask uniforms and textures.
     */
    private CLMakeupLiveFoundationFilter.LiveFoundationData foundationData = new CLMakeupLiveFoundationFilter.LiveFoundationData();

    /**
     * The three texture ids start as NO_TEXTURE and are created lazily on first upload; onDestroy
     * deletes them and resets them so they can be created again.
     */
    private int glowTableTextureId = OpenGlUtils.NO_TEXTURE;
    private int foreheadNeckMaskTextureId = OpenGlUtils.NO_TEXTURE;
    private int skinProbabilityMaskTextureId = OpenGlUtils.NO_TEXTURE;
    /**
     * 32 bytes hold eight floats, which is four (u, v) pairs, the size rotateTexCoords returns.
     */
    private FloatBuffer textureCoordBuffer = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();

    public final void updateFrameData(LiveBronzerMetadata metadata, CLMakeupLiveFoundationFilter.LiveFoundationData data, CLMakeupLiveFilter.LiveDynamicRangeMetadata dynamicRangeMetadata) {
        // Everything below writes fields shared with the draw path, so it runs under syncLock.
        synchronized (this.syncLock) {
            valid = metadata.is_valid;
            // On invalid metadata it returns before touching anything else, so the previous
            // frame's matrices, buffers and metadataReady stay as they were.
            if (!valid) {
                return;
            }

            rotation = metadata.rotation;

            flip = metadata.is_flip;
            // Counts 12, 9 and 16 match the array sizes allocated in LiveBronzerMetadata.
            copyArray(metadata.pnp_matrix, pnpMatrix, 12);
            copyArray(metadata.camera_matrix, cameraMatrix, 9);
            copyArray(metadata.normal_pnp_matrix, normalPnpMatrix, 16);

            // Texture coordinates are only re-uploaded when they changed or were never set
            float[] texcoord_array_copied = null;
            if (faceTrackers == null || faceTrackers[0] == null) {
                texcoord_array_copied = metadata.texcoord_array;
            } else if (metadata.is_texcoord_changed || faceTrackers[0].texCoordBuffer == null) {
                texcoord_array_copied = metadata.texcoord_array;
            }

            // updateBuffers gets null as the texture coordinates when the existing tracker already
            // has them and they did not change.
            if (faceTrackers != null && faceTrackers[0] != null)
                faceTrackers[0].updateBuffers(metadata.vertex_array, metadata.normal_array, texcoord_array_copied);

            foundationData.Copy(data);
            this.dynamicRangeMetadata.Copy(dynamicRangeMetadata);

            // Set only on the valid path.
            this.metadataReady = true;
        }
    }

    @Override
    protected final float[] rotateTexCoords(float[] coords, int rotation) {
        // coords holds four (u, v) pairs; 90 reorders them to pairs 2, 0, 3, 1, 180 to 3, 2, 1, 0,
        // and 270 to 1, 3, 0, 2. Any other rotation returns an unchanged copy. Example:
        // flippedTextureCoords at 90 gives {1,1, 1,0, 0,1, 0,0}.
        if (rotation == 90) return new float[]{coords[4], coords[5], coords[0], coords[1], coords[6], coords[7], coords[2], coords[3]};
        else if (rotation == 180) return new float[]{coords[6], coords[7], coords[4], coords[5], coords[2], coords[3], coords[0], coords[1]};
        else return rotation == 270 ? new float[]{coords[2], coords[3], coords[6], coords[7], coords[0], coords[1], coords[4], coords[5]} : new float[]{coords[0], coords[1], coords[2], coords[3], coords[4], coords[5], coords[6], coords[7]};
    }

    @Override
    protected final void uploadSkinMaskCoords() {
        super.uploadSkinMaskCoords();
        ((Buffer) this.textureCoordBuffer).clear();
        this.textureCoordBuffer.put(rotateTexCoords(!this.flip ? defaultTextureCoords : flippedTextureCoords, displayRotation));
        ((Buffer) this.textureCoordBuffer).position(0);
        int inputSkinToneMaskCoordinateLocation = GLES20.glGetAttribLocation(mGLProgId, "inputSkinToneMaskCoordinate");
        GLES20.glVertexAttribPointer(inputSkinToneMaskCoordinateLocation, 2, GLES20.GL_FLOAT, false, 0, this.textureCoordBuffer);
        GLES20.glEnableVertexAttribArray(GLES20.glGetAttribLocation(mGLProgId, "inputSkinToneMaskCoordinate"));
        // The smaller analysis dimension normalises the ROI ratios and the forehead boundary; with
        // 320x240 it is 240, giving ratios 1.333 and 1.0.
        int analyzingSize = Math.min(this.foundationData.analyzing_frame_width, this.foundationData.analyzing_frame_height);
        GLES20.glUniform4f(GLES20.glGetUniformLocation(mGLProgId, "skin_mask_roi"), foundationData.skin_mask_roi_left, foundationData.skin_mask_roi_top, foundationData.skin_mask_roi_right, foundationData.skin_mask_roi_bottom);
        GLES20.glUniform2f(GLES20.glGetUniformLocation(mGLProgId, "skin_region_roi_rect_rotated_cos_sin"), foundationData.skin_region_roi_rect_rotated_cos, foundationData.skin_region_roi_rect_rotated_sin);
        GLES20.glUniform2f(GLES20.glGetUniformLocation(mGLProgId, "skin_region_roi_width_height_resized_ratio"), foundationData.analyzing_frame_width / (float) analyzingSize, foundationData.analyzing_frame_height / (float) analyzingSize);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(mGLProgId, "frame_buffer_width"), this.frameBufferSize.width);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(mGLProgId, "frame_buffer_height"), this.frameBufferSize.height);
        // faceTrackers[0] is expected to be a BronzerParams; its color, strength and curveTable
        // drive the uniforms and glow texture below.
        BronzerParams params = (BronzerParams) faceTrackers[0];
        int color = params.color;

        // ARGB color split into 0..1 channels; the color's own alpha is replaced by 1.
        float[] rgba = new float[]{(float) Color.red(color) / 255.0f, (float) Color.green(color) / 255.0f, (float) Color.blue(color) / 255.0f, 1.0f};

        // Convert to YCbCr, stretch luma into the frame's dynamic range, then convert back to RGB
        float cb = -0.169f * rgba[0] - 0.331f * rgba[1] + 0.5f * rgba[2];
        float cr = 0.5f * rgba[0] - 0.419f * rgba[1] - 0.081f * rgba[2];
        float y = 0.299f * rgba[0] + 0.587f * rgba[1] + 0.114f * rgba[2];
        // The color's luma is mapped linearly into the frame's range. Example: white gives cb = cr
        // = 0 and y = 1, so with min_luma 0.1 and max_luma 0.9 scaledY is 0.9 and all three
        // channels become 0.9.
        float scaledY = dynamicRangeMetadata.min_luma + ((dynamicRangeMetadata.max_luma - dynamicRangeMetadata.min_luma) * y);
        float[] rgb = new float[3];
        // Each channel is clamped to 0..1 after the inverse conversion, since the rescaled luma
        // with the original chroma can leave the valid range.
        rgb[0] = Math.max(Math.min(1.0f * scaledY - 9.0E-4f * cb + 1.4017f * cr, 1.0f), 0.0f);
        rgb[1] = Math.max(Math.min(1.0f * scaledY - 0.3437f * cb - 0.7142f * cr, 1.0f), 0.0f);
        rgb[2] = Math.max(Math.min(1.0f * scaledY + 1.7721f * cb + 1.0E-4f * cr, 1.0f), 0.0f);
        GLES20.glUniform3f(GLES20.glGetUniformLocation(mGLProgId, "color"), rgb[0], rgb[1], rgb[2]);
        // The shader is told to apply the bronzer only when strength is positive, so intensity 0
        // switches it off.
        GLES20.glUniform1i(GLES20.glGetUniformLocation(mGLProgId, "enable_bronzer"), (params.strength > 0.0f ? 1 : 0));
        GLES20.glUniform1f(GLES20.glGetUniformLocation(mGLProgId, "skin_forehead_boundary"), this.foundationData.skin_mask_forehead_face_boundary / (float) analyzingSize);
        GLES20.glUniform3f(GLES20.glGetUniformLocation(mGLProgId, "skin_y_cb_cr_average"), this.foundationData.skin_luma_average / 255.0f, this.foundationData.skin_cb_average / 255.0f, this.foundationData.skin_cr_average / 255.0f);
        // Sampling step of two-thirds of a pixel; for a 1080-pixel-wide frame buffer it is about
        // 0.000617.
        GLES20.glUniform1f(GLES20.glGetUniformLocation(mGLProgId, "step_3D_x"), 0.66667f / this.frameBufferSize.width);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(mGLProgId, "step_3D_y"), 0.66667f / this.frameBufferSize.height);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(mGLProgId, "bronzer_glow_table_texture"), 3);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE3);

        // Texture unit 3 is bound first; a new texture with linear filtering and edge clamping is
        // made only the first time.
        if (this.glowTableTextureId != OpenGlUtils.NO_TEXTURE) {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.glowTableTextureId);
        } else {
            int[] textures = new int[1];
            GLES20.glGenTextures(1, textures, 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
            this.glowTableTextureId = textures[0];
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        }
        // The curve table is uploaded every call as a one-row alpha texture, one byte per entry,
        // 256 texels wide for the default table.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_ALPHA, params.curveTable.length, 1, 0, GLES20.GL_ALPHA, GLES20.GL_UNSIGNED_BYTE, ByteBuffer.wrap(params.curveTable));
        IntBuffer intBuffer = IntBuffer.allocate(1);
        // The current unpack alignment is saved here and restored at the end, so other code sees
        // its own setting.
        GLES20.glGetIntegerv(GLES20.GL_UNPACK_ALIGNMENT, intBuffer);
        // Alignment 1 lets mask rows of any byte width be read without padding.
        GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(mGLProgId, "skin_forehead_neck_mask"), 4);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE4);
        if (foreheadNeckMaskTextureId != OpenGlUtils.NO_TEXTURE) {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, foreheadNeckMaskTextureId);
        } else {
            int[] textures = new int[1];
            GLES20.glGenTextures(1, textures, 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
            foreheadNeckMaskTextureId = textures[0];
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        }
        // A mask is uploaded only when present; with a null mask the texture keeps whatever was
        // last uploaded to it.
        if (this.foundationData.forehead_neck_mask != null) {
            // The mask is sized by the skin-mask ROI, one byte per pixel, so its length must be at
            // least width times height.
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_ALPHA, this.foundationData.skin_mask_roi_width, this.foundationData.skin_mask_roi_height, 0, GLES20.GL_ALPHA, GLES20.GL_UNSIGNED_BYTE, ByteBuffer.wrap(this.foundationData.forehead_neck_mask));
        }
        GLES20.glUniform1i(GLES20.glGetUniformLocation(mGLProgId, "skinMapTexture"), 5);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE5);
        if (skinProbabilityMaskTextureId != OpenGlUtils.NO_TEXTURE) {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, skinProbabilityMaskTextureId);
        } else {
            int[] textures = new int[1];
            GLES20.glGenTextures(1, textures, 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
            skinProbabilityMaskTextureId = textures[0];
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        }
        if (this.foundationData.skin_probability_mask != null) {
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_ALPHA, this.foundationData.skin_mask_roi_width, this.foundationData.skin_mask_roi_height, 0, GLES20.GL_ALPHA, GLES20.GL_UNSIGNED_BYTE, ByteBuffer.wrap(this.foundationData.skin_probability_mask));
        }
        // Restores the alignment value saved before the mask uploads.
        GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, intBuffer.get(0));
    }

    @Override
    protected final void bindBronzerUniforms(CLShare3DRelatedClasses.LiveObject3DRenderData meshPart) {
        // Runs first with the rotation and matrices stored by updateFrameData, ahead of the three
        // matrix uniform uploads.
        uploadMatrices(rotation, pnpMatrix, normalPnpMatrix, cameraMatrix);

        GLES20.glUniformMatrix4fv(pnpMatrixLocation, 1, false, pnpMatrixValues, 0);
        GLES20.glUniformMatrix4fv(cameraMatrixLocation, 1, false, cameraMatrixValues, 0);
        GLES20.glUniformMatrix4fv(normalPnpMatrixLocation, 1, false, normalPnpMatrixValues, 0);

        // meshPart must be a BronzerParams, as configured through configure.
        BronzerParams params = (BronzerParams) meshPart;
        GLES20.glUniform1f(GLES20.glGetUniformLocation(objectProgramId, "roi_start_x"), params.roiStartX);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(objectProgramId, "roi_start_y"), params.roiStartY);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(objectProgramId, "texture_height"), params.textureHeight);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(objectProgramId, "texture_width"), params.textureWidth);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(objectProgramId, "intensity"), params.strength);
        // Texture unit 1 is bound only when a bronzer texture id has been configured; otherwise
        // bronzer_texture is not set here.
        if (params.textureId != OpenGlUtils.NO_TEXTURE) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, params.textureId);
            GLES20.glUniform1i(GLES20.glGetUniformLocation(objectProgramId, "bronzer_texture"), 1);
        }
    }

    @Override
    public final void onDestroy() {
        // Superclass cleanup runs first; each id is deleted only if it was created, then reset.
        super.onDestroy();
        if (this.glowTableTextureId != OpenGlUtils.NO_TEXTURE) {
            GLES20.glDeleteTextures(1, new int[]{this.glowTableTextureId}, 0);
            this.glowTableTextureId = OpenGlUtils.NO_TEXTURE;
        }
        if (this.foreheadNeckMaskTextureId != OpenGlUtils.NO_TEXTURE) {
            GLES20.glDeleteTextures(1, new int[]{this.foreheadNeckMaskTextureId}, 0);
            this.foreheadNeckMaskTextureId = OpenGlUtils.NO_TEXTURE;
        }
        if (this.skinProbabilityMaskTextureId != OpenGlUtils.NO_TEXTURE) {
            GLES20.glDeleteTextures(1, new int[]{this.skinProbabilityMaskTextureId}, 0);
            this.skinProbabilityMaskTextureId = OpenGlUtils.NO_TEXTURE;
        }
    }

    @Override
    public final void onDraw(int texture, FloatBuffer vertexBuffer, FloatBuffer textureBuffer) {
        super.onDraw(texture, vertexBuffer, textureBuffer);
    }

    static final class Constants {
        private static final char[] emptyChars = {};
    }

    static final class EmptyCharsHolder {
        private static final char[] emptyChars = new char[0];
    }

    static final class BronzerShaders {
        private final static char[] primaryChars = new char[0];
        private final static char[] secondaryChars = new char[0];
    }

    /**
     * Per-frame mesh and camera data: each triangle has three vertices, each with three position
     * and three normal floats and two texture floats.
     */
    public static class LiveBronzerMetadata {

        public boolean is_valid = false;
        public int num_triangles = 0;
        public int rotation;
        public boolean is_flip;

        public float[] vertex_array = null;
        public float[] normal_array = null;
        public float[] texcoord_array = null;
        /**
         * Starts true so the first copy passes texture coordinates through.
         */
        public boolean is_texcoord_changed = true;

        public float[] camera_matrix = new float[9];
        public float[] pnp_matrix = new float[12];
        public float[] normal_pnp_matrix = new float[16];

        /**
         * Reallocates only when the triangle count changes, so the same count reuses the old
         * arrays and their contents. Example: 100 triangles give 900 vertex, 900 normal and 600
         * texcoord floats. Zero or negative releases all arrays.
         */
        public void AllocArray(int num)
        {
            if (num > 0) {
                if (num_triangles != num) {
                    num_triangles = num;
                    vertex_array = new float[num * 3 * 3];
                    normal_array = new float[num * 3 * 3];
                    texcoord_array = new float[num * 3 * 2];

                }
            } else {
                num_triangles = 0;
                vertex_array = null;
                normal_array = null;
                texcoord_array = null;
            }
        }

        public void Copy(LiveBronzerMetadata src) {
            is_valid = src.is_valid;
            // An invalid source releases this object's arrays and skips copying rotation, flip and
            // matrices.
            if (is_valid == false) {
                AllocArray(0);
                return;
            }
            rotation = src.rotation;
            is_flip = src.is_flip;

            AllocArray(src.num_triangles);
            // Mesh arrays are copied only when all three source arrays exist; their lengths must
            // not exceed this object's, which AllocArray sized from the same triangle count.
            if (src.num_triangles > 0 && src.vertex_array != null && src.normal_array != null && src.texcoord_array != null) {
                CLMakeupLive3DFilter.copyArray(src.vertex_array, this.vertex_array, src.vertex_array.length);
                CLMakeupLive3DFilter.copyArray(src.normal_array, this.normal_array, src.normal_array.length);
                this.is_texcoord_changed = src.is_texcoord_changed;
                // Texture coordinates are copied only when flagged as changed; otherwise the
                // previous ones remain.
                if (src.is_texcoord_changed) {
                    CLMakeupLive3DFilter.copyArray(src.texcoord_array, this.texcoord_array, src.texcoord_array.length);
                }
            }
            CLMakeupLive3DFilter.copyArray(src.camera_matrix, this.camera_matrix, 9);
            CLMakeupLive3DFilter.copyArray(src.pnp_matrix, this.pnp_matrix, 12);
            CLMakeupLive3DFilter.copyArray(src.normal_pnp_matrix, this.normal_pnp_matrix, 16);
        }
    }

    public static final class BronzerParams extends CLShare3DRelatedClasses.LiveObject3DRenderData {

        private float strength;
        int color;
        float roiStartX;
        float roiStartY;
        float textureWidth;
        float textureHeight;
        int textureId = OpenGlUtils.NO_TEXTURE;
        private int shadowLevel;
        private int highlightLevel;
        private int redTint;
        private int greenTint;
        private int blueTint;
        private int alphaTint;
        /**
         * Contrast lookup table filled by setParameters and uploaded as the glow table texture.
         */
        private byte[] curveTable = new byte[256];

        public BronzerParams() {
            // Superclass receives null for its first three arguments and fixed default vectors and
            // scalars.
            super(null, null, null, new float[]{0.0f, 0.0f, 0.0f}, new float[]{1.0f, 1.0f, 1.0f},
                    new float[]{0.0f, 0.0f, 0.0f}, 1.0f, new float[]{1.0f, 1.0f, 1.0f}, 0.0f, 1.0f, 1.0f, 1.0f);
        }

        /**
         * The bronzer texture and where it lies, with the color and intensity (percent) it is
         * drawn in.
         */
        final void configure(int color, int contrast, int roiStartX, int roiStartY, int intensity, int textureId,
                             int textureHeight, int textureWidth) {
            // Shadow and highlight are always passed as 0 here, and the tint channels come from
            // the ARGB color.
            setParameters(intensity, contrast, 0, 0, Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color));
            this.color = color;
            this.roiStartX = roiStartX;
            this.roiStartY = roiStartY;
            this.textureId = textureId;
            this.textureHeight = textureHeight;
            this.textureWidth = textureWidth;
        }

        public final void setParameters(int intensity, int contrast, int shadow, int highlight,
                                        int red, int green, int blue, int alpha) {
            // Contrast 0 gives the identity table below; any other value builds a curve first.
            if (contrast != 0) {
                char[] lumCurve = new char[256];

                // Lower half of the curve stays unchanged
                for (int idx = 0; idx < 128; idx++) {
                    lumCurve[idx] = (char) idx;
                }
                // Upper half is stretched around the midpoint by the contrast slope
                float slope = contrast * 1.8f / 100.0f + 1.0f;
                for (int idx = 128; idx < 256; idx++) {
                    lumCurve[idx] = (char) Math.round(Math.min(255.0f, (idx - 127.5f) * slope + 127.5f));
                }

                // Smooth the curve with a 21-wide box average
                for (int idx = 0; idx < 256; idx++) {
                    int averageLuminance = 0;
                    for (int k = idx - 10; k <= idx + 10; k++) {
                        averageLuminance += lumCurve[Math.min(255, Math.max(0, k))];
                    }
                    // The (byte) cast keeps the low eight bits, so values above 127 are stored
                    // negative but read back as 0..255 by GL_UNSIGNED_BYTE.
                    curveTable[idx] = (byte) (averageLuminance / 21);
                }
            } else {
                for (int idx = 0; idx < 256; idx++) {
                    curveTable[idx] = (byte) idx;
                }
            }
            // Intensity is a percentage; 75 becomes strength 0.75.
            strength = intensity * 0.01f;
            shadowLevel = shadow;
            highlightLevel = highlight;
            redTint = red;
            greenTint = green;
            blueTint = blue;
            alphaTint = alpha;
        }
    }
}
