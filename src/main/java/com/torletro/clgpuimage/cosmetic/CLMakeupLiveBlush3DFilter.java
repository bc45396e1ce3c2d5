/*
 * Renders a blush effect on a tracked 3D face mesh with OpenGL ES 2.0, extending
 * CLMakeupLive3DFilter. Each frame, update() receives blush mesh metadata, a dynamic-range
 * measurement and skin-mask data. Under syncLock it stores matrices and ranges, feeds the mesh to
 * the first face tracker and uploads the satin, shimmer and skin-probability textures, marking
 * each one dirty. The drawing hooks then bind the dirty textures to fixed units 19, 20 and 21,
 * push the skin-mask coordinates and set uniforms, including a blush color remapped into the
 * measured RGB range. onInit is expected to run first, since it resolves the uniform locations and
 * creates the three texture objects that update fills; LiveBlush3DMetadata is the per-frame
 * container that carries the data in.
 */
package com.torletro.clgpuimage.cosmetic;

import android.graphics.Color;
import android.opengl.GLES20;

import com.torletro.clgpuimage.CLMakeupLiveDecode;
import com.torletro.clgpuimage.OpenGlUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

public final class CLMakeupLiveBlush3DFilter extends CLMakeupLive3DFilter {

    /**
     * Skin average in Y, Cb, Cr order. update scales each 0..255 input to 0..1, so a luma of 128
     * becomes about 0.502.
     */
    private float[] skinYCbCrAverage = new float[]{0.0f, 0.0f, 0.0f};

    /**
     * ROI edges copied from the skin data in update; applyUniforms sends them as one vec4 in left,
     * top, right, bottom order.
     */
    private float skinMaskRoiLeft;
    private float skinMaskRoiRight;
    private float skinMaskRoiTop;
    private float skinMaskRoiBottom;
    private int skinMaskRoiWidth;
    private int skinMaskRoiHeight;

    private int shimmerColorLocation;
    private float[] shimmerColor = new float[]{1.0f, 0.0f, 0.0f};
    private int blushColorLocation;
    private float[] blushColor = new float[]{1.0f, 0.0f, 0.0f};
    private int blushTypeLocation;
    private int blushType = 0;

    private int satinTextureLocation;
    private int shimmerTextureLocation;
    private int skinMaskRoiLocation;
    private int enableBlushLocation;
    private int skinYCbCrAverageLocation;

    private int enableBlush = 1;

    /**
     * The shader works with 0..1 intensities. The setters divide their input by 100, so the
     * default 0.1 matches an input of 10 and 0.5 matches 50.
     */
    private float blushIntensity = 0.1f;
    private int glowIntensityLocation;
    private float glowIntensity = 0.5f;

    /**
     * Dynamic-range values written by update: lumaRange is max minus min luma, and rgbRange and
     * rgbMin let applyUniforms map the blush color into the measured channel span.
     */
    private float lumaRange = 1.0f;
    private float[] rgbRange = new float[]{1.0f, 1.0f, 1.0f};
    private float[] rgbMin = new float[]{0.0f, 0.0f, 0.0f};

    private int satinTextureId = OpenGlUtils.NO_TEXTURE;
    /**
     * Each dirty flag is set by update right after new pixels are uploaded, and cleared once that
     * texture is bound to its unit, so rebinding happens only after a fresh upload.
     */
    private boolean satinTextureDirty = false;
    private int shimmerTextureId = OpenGlUtils.NO_TEXTURE;
    private boolean shimmerTextureDirty = false;
    private float defaultStrength = 50.0f;

    /**
     * These buffers wrap the metadata byte arrays; ByteBuffer.wrap shares the array rather than
     * copying it.
     */
    private ByteBuffer satinTextureBuffer;
    private ByteBuffer shimmerTextureBuffer;
    private ByteBuffer skinProbabilityMaskBuffer;

    // Skin mask coordinates used when the frame is flipped.
    private static float[] defaultTexCoords;
    static {
        defaultTexCoords = new float[]{
                1.0f,  0.0f,
                0.0f,  0.0f,
                1.0f,  1.0f,
                0.0f,  1.0f
        };
    }
    private int skinMapTextureLocation;
    private int skinMaskTextureId = OpenGlUtils.NO_TEXTURE;
    private boolean skinMaskTextureDirty = false;
    private int skinToneMaskCoordinateLocation;
    /**
     * 32 bytes hold 8 floats, which is four (u,v) pairs. The buffer is allocated once in native
     * byte order, as GL client arrays need, and refilled every frame.
     */
    private FloatBuffer texCoordBuffer=ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();

    public CLMakeupLiveBlush3DFilter() {
        // Each shader source argument is produced by decodeOne from one holder array; the last
        // argument joins two decoded pieces.
        super(CLMakeupLiveDecode.decodeOne(EmptyCharsHolder.emptyChars),
                CLMakeupLiveDecode.decodeOne(EmptyChars.chars), CLMakeupLiveDecode.decodeOne(EmptyCharHolder.emptyChars),
                CLMakeupLiveDecode.decodeOne(EmptyCharStore.emptyChars)
                + CLMakeupLiveDecode.decodeOne(EncodedSourceSuffix.value));
    }

    @Override
    protected final float[] rotateTexCoords(float[] texCoords, int rotation) {
        // texCoords must hold at least four (u,v) pairs. Each case returns a new array with the
        // pairs reordered. For 90 the pair order is 2,0,3,1, so defaultTexCoords
        // (1,0),(0,0),(1,1),(0,1) becomes (1,1),(1,0),(0,1),(0,0). Any angle other than 90, 180 or
        // 270 falls to the identity order.
        float[] targetCoords = texCoords;

        switch (rotation) {
            case 90:
                targetCoords = new float[]{
                        texCoords[4], texCoords[5],
                        texCoords[0], texCoords[1],
                        texCoords[6], texCoords[7],
                        texCoords[2], texCoords[3]
                };
                break;
            case 180:
                targetCoords = new float[]{
                        texCoords[6], texCoords[7],
                        texCoords[4], texCoords[5],
                        texCoords[2], texCoords[3],
                        texCoords[0], texCoords[1]
                };
                break;
            case 270:
                targetCoords = new float[]{
                        texCoords[2], texCoords[3],
                        texCoords[6], texCoords[7],
                        texCoords[0], texCoords[1],
                        texCoords[4], texCoords[5]
                };
                break;
            case 0:
            default:
                targetCoords = new float[]{
                        texCoords[0], texCoords[1],
                        texCoords[2], texCoords[3],
                        texCoords[4], texCoords[5],
                        texCoords[6], texCoords[7]
                };
                break;
        }
        return targetCoords;
    }

    @Override
    protected final void uploadSkinMaskCoords() {
        // The skin mask is bound to unit 21 only after update has uploaded new pixels. Otherwise
        // the existing binding of that unit is relied on, since GL keeps a unit's binding until it
        // is changed.
        if (skinMaskTextureDirty) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE21);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, skinMaskTextureId);
            GLES20.glUniform1i(skinMapTextureLocation, 21);
            skinMaskTextureDirty = false;
        }

        // When flipped, the fixed defaultTexCoords replace the inherited textureCoords. Either set
        // is then reordered for displayRotation.
        float[] texCoords = rotateTexCoords(flip ? defaultTexCoords : textureCoords, displayRotation);
        // clear, put, then position(0) makes glVertexAttribPointer read the eight fresh floats
        // from the start of the buffer.
        texCoordBuffer.clear();
        texCoordBuffer.put(texCoords);
        texCoordBuffer.position(0);
        GLES20.glVertexAttribPointer(skinToneMaskCoordinateLocation, 2, GLES20.GL_FLOAT, false, 0, texCoordBuffer);
        GLES20.glEnableVertexAttribArray(skinToneMaskCoordinateLocation);
        // Uniforms are set here, after the mask attribute, so every draw that takes this path sees
        // the current blush values.
        applyUniforms();
    }

    /**
     * The argument is stored unchanged as the blush_type uniform.
     */
    public final void setBlushType(int blushType) {
        this.blushType = blushType;
    }

    public final void setBlushIntensity(float intensity) {
        // No clamping is applied: 50 gives 0.5, and an input of 150 passes 1.5 to the shader.
        this.blushIntensity = intensity / 100.0f;
    }

    public final void setGlowIntensity(float intensity) {
        this.glowIntensity = intensity / 100.0f;
    }

    public final void setBlushColor(int colorArgb) {
        // Color.red/green/blue take the 8-bit channels and alpha is dropped. For example,
        // 0xFFFF8040 gives about (1.0, 0.502, 0.251).
        this.blushColor[0] = ((float) Color.red(colorArgb)) / 255.0f;
        this.blushColor[1] = ((float) Color.green(colorArgb)) / 255.0f;
        this.blushColor[2] = ((float) Color.blue(colorArgb)) / 255.0f;
    }

    public final void setShimmerColor(int colorArgb) {
        this.shimmerColor[0] = ((float) Color.red(colorArgb)) / 255.0f;
        this.shimmerColor[1] = ((float) Color.green(colorArgb)) / 255.0f;
        this.shimmerColor[2] = ((float) Color.blue(colorArgb)) / 255.0f;
    }

    @Override
    protected final void bindInputTextures(CLShare3DRelatedClasses.LiveObject3DRenderData renderData) {
        // Satin and shimmer are rebound to units 19 and 20 only after update replaced their
        // pixels.
        if (satinTextureDirty) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE19);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, satinTextureId);
            GLES20.glUniform1i(satinTextureLocation, 19);
            satinTextureDirty = false;
        }
        if (shimmerTextureDirty) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE20);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, shimmerTextureId);
            GLES20.glUniform1i(shimmerTextureLocation, 20);
            shimmerTextureDirty = false;
        }
        // Each mesh material texture is bound to its own unit, 2 to 5, only when the render data
        // has one, and drawObject follows once all bindings are in place.
        if (renderData.ambientTextureId != OpenGlUtils.NO_TEXTURE) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, renderData.ambientTextureId);
            GLES20.glUniform1i(textureLocation0, 2);
        }
        if (renderData.diffuseTextureId != OpenGlUtils.NO_TEXTURE) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, renderData.diffuseTextureId);
            GLES20.glUniform1i(textureLocation1, 3);
        }
        if (renderData.specularTextureId != OpenGlUtils.NO_TEXTURE) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE4);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, renderData.specularTextureId);
            GLES20.glUniform1i(textureLocation2, 4);
        }
        if (renderData.environmentTextureId != OpenGlUtils.NO_TEXTURE) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE5);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, renderData.environmentTextureId);
            GLES20.glUniform1i(textureLocation3, 5);
        }
        drawObject(renderData);
    }

    @Override
    protected final void applyUniforms() {
        super.applyUniforms();
        // Remaps the blush color into the measured range as color = blush * range + min. With
        // blush 1.0, min 0.1 and max 0.9, the range is 0.8 and the result is 0.9. The defaults,
        // range 1 and min 0, leave the color unchanged.
        float[] color = new float[]{0.0f, 0.0f, 0.0f};
        for (int i = 0; i < 3; i++) {
            color[i] = (this.blushColor[i] * rgbRange[i]) + rgbMin[i];
        }
        GLES20.glUniform4f(this.skinMaskRoiLocation, this.skinMaskRoiLeft, this.skinMaskRoiTop, this.skinMaskRoiRight, this.skinMaskRoiBottom);
        setUniformVec3(shimmerColorLocation, this.shimmerColor);
        setUniformVec3(blushColorLocation, color);
        setUniformVec3(skinYCbCrAverageLocation, this.skinYCbCrAverage);
        GLES20.glUniform1f(glowIntensityLocation, this.glowIntensity);
        GLES20.glUniform1i(blushTypeLocation, this.blushType);
        GLES20.glUniform1i(enableBlushLocation, this.enableBlush);
        GLES20.glUniform1f(intensityLocation, this.blushIntensity);
        GLES20.glUniform1f(this.dynamicRangeCompressLocation, this.lumaRange);
        // The framebuffer size uniforms are looked up by name on mGLProgId each time this runs,
        // rather than cached in onInit.
        GLES20.glUniform1f(GLES20.glGetUniformLocation(mGLProgId, "frame_buffer_width"), (float) this.frameBufferSize.width);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(mGLProgId, "frame_buffer_height"), (float) this.frameBufferSize.height);
    }

    public final void update(LiveBlush3DMetadata metadata, CLMakeupLiveFilter.LiveDynamicRangeMetadata range, CLMakeupLiveFoundationFilter.LiveFoundationData skinData) {
        boolean is_valid;
        // The ROI and skin averages are taken before the lock and before the validity check, so
        // they change even when the blush metadata is invalid.
        this.skinMaskRoiLeft = skinData.skin_mask_roi_left;
        this.skinMaskRoiRight = skinData.skin_mask_roi_right;
        this.skinMaskRoiTop = skinData.skin_mask_roi_top;
        this.skinMaskRoiBottom = skinData.skin_mask_roi_bottom;
        this.skinMaskRoiWidth = skinData.skin_mask_roi_width;
        this.skinMaskRoiHeight = skinData.skin_mask_roi_height;
        this.skinYCbCrAverage[0] = skinData.skin_luma_average / 255.0f;
        this.skinYCbCrAverage[1] = skinData.skin_cb_average / 255.0f;
        this.skinYCbCrAverage[2] = skinData.skin_cr_average / 255.0f;
        // Under syncLock the validity flag, matrices, mesh and ranges are written together, so
        // anything reading them under the same lock sees a single frame's values.
        synchronized (this.syncLock) {
            this.valid = metadata.is_valid;
            is_valid = this.valid;
            // Invalid metadata returns here and leaves the previous matrices, textures and dirty
            // flags as they were; only valid is updated.
            if (!is_valid) {
                return;
            }

            rotation = metadata.rotation;
            flip = metadata.is_flip;
            // The counts match the metadata arrays: a 12-float PnP matrix, a 9-float camera matrix
            // and a 16-float normal PnP matrix.
            copyArray(metadata.pnp_matrix, pnpMatrix, 12);
            copyArray(metadata.camera_matrix, cameraMatrix, 9);
            copyArray(metadata.normal_pnp_matrix, normalPnpMatrix, 16);

            float[] texCoords = null;
            if (faceTrackers != null && faceTrackers.length > 0) {
                if (faceTrackers[0] != null) {
                    // Texture coordinates are passed only when the metadata marks them changed;
                    // otherwise null is passed with the positions and normals.
                    if (metadata.is_texcoord_changed) {
                        texCoords = metadata.texcoords;
                    }
                    faceTrackers[0].updateBuffers(metadata.face_3d_xyz, metadata.normal_vectors, texCoords);
                }
            }

            // For example, min_rgb 0.2 and max_rgb 0.8 on a channel store a range of 0.6 and a
            // minimum of 0.2 for that channel.
            for (int i = 0; i < 3; i++) {
                rgbRange[i] = range.max_rgb[i] - range.min_rgb[i];
                rgbMin[i] = range.min_rgb[i];
            }
            lumaRange = range.max_luma - range.min_luma;

            // Marks that matrices and mesh are present. A tracker is created lazily on the first
            // valid frame.
            metadataReady = true;
            if (tracker == null) {
                createTracker();
            }
            // GL_LUMINANCE with unsigned bytes takes one byte per texel, so the array must hold
            // width * height bytes. These GL calls need a current GL context on the calling
            // thread.
            if (metadata.m_satin_texture_buffer != null) {
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, satinTextureId);
                satinTextureBuffer = ByteBuffer.wrap(metadata.m_satin_texture_buffer);
                satinTextureBuffer.position(0);
                GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, metadata.satin_texture_width, metadata.satin_texture_height, 0, GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, satinTextureBuffer);
                satinTextureDirty = true;
            }
            if (metadata.m_shimmer_texture_buffer != null) {
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, shimmerTextureId);
                shimmerTextureBuffer = ByteBuffer.wrap(metadata.m_shimmer_texture_buffer);
                shimmerTextureBuffer.position(0);
                GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, metadata.shimmer_texture_width, metadata.shimmer_texture_height, 0, GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, shimmerTextureBuffer);
                shimmerTextureDirty = true;
            }
            // The skin mask uses the ROI width and height from skinData as its texture size, so
            // the mask array is expected to be width * height bytes.
            if (skinData.skin_probability_mask != null) {
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, skinMaskTextureId);
                skinProbabilityMaskBuffer = ByteBuffer.wrap(skinData.skin_probability_mask);
                skinProbabilityMaskBuffer.position(0);
                // Upload the tightly packed mask with 1-byte unpack alignment, then restore the previous value.
                IntBuffer result = IntBuffer.allocate(1);
                GLES20.glGetIntegerv(GLES20.GL_UNPACK_ALIGNMENT, result);
                // With the default alignment of 4, a 130-texel-wide mask would be read as 132-byte
                // rows; an alignment of 1 reads rows of exactly 130 bytes.
                GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
                GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, skinData.skin_mask_roi_width, skinData.skin_mask_roi_height, 0, GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, skinProbabilityMaskBuffer);
                GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, result.get(0));
                skinMaskTextureDirty = true;
            }
        }
    }

    /**
     * Reads the first three elements of vector; a shorter array throws.
     */
    private static void setUniformVec3(int location, float[] vector) {
        GLES20.glUniform3f(location, vector[0], vector[1], vector[2]);
    }

    @Override
    public final void onInit() {
        super.onInit();
        // Most locations come from getProgram(), while the satin and shimmer samplers are looked
        // up in objectProgramId, the program that bindInputTextures sets them for.
        this.shimmerColorLocation = GLES20.glGetUniformLocation(getProgram(), "shimmer_color");
        this.blushColorLocation = GLES20.glGetUniformLocation(getProgram(), "blush_color");
        this.blushTypeLocation = GLES20.glGetUniformLocation(getProgram(), "blush_type");
        this.satinTextureLocation = GLES20.glGetUniformLocation(this.objectProgramId, "satinTexture");
        this.shimmerTextureLocation = GLES20.glGetUniformLocation(this.objectProgramId, "shimmerTexture");
        this.skinMaskRoiLocation = GLES20.glGetUniformLocation(getProgram(), "skin_mask_roi");
        this.enableBlushLocation = GLES20.glGetUniformLocation(getProgram(), "enable_blush");
        this.skinYCbCrAverageLocation = GLES20.glGetUniformLocation(getProgram(), "skin_y_cb_cr_average");
        this.glowIntensityLocation = GLES20.glGetUniformLocation(getProgram(), "glow_intensity");
        this.dynamicRangeCompressLocation = GLES20.glGetUniformLocation(getProgram(), "dynamic_range_compress");
        this.skinMapTextureLocation = GLES20.glGetUniformLocation(getProgram(), "skinMapTexture");
        this.skinToneMaskCoordinateLocation = GLES20.glGetAttribLocation(getProgram(), "inputSkinToneMaskCoordinate");
        // Creates the satin, shimmer and skin-mask textures in that order, with linear filtering
        // and edge clamping. No storage is allocated here; update supplies the pixels with
        // glTexImage2D.
        int[] textures = new int[3];
        GLES20.glGenTextures(3, textures, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        this.satinTextureId = textures[0];
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[1]);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        this.shimmerTextureId = textures[1];
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[2]);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        this.skinMaskTextureId = textures[2];
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Each id is reset to NO_TEXTURE after deletion so the filter no longer refers to a
        // deleted texture name.
        GLES20.glDeleteTextures(1, new int[]{satinTextureId}, 0);
        satinTextureId = OpenGlUtils.NO_TEXTURE;
        GLES20.glDeleteTextures(1, new int[]{shimmerTextureId}, 0);
        shimmerTextureId = OpenGlUtils.NO_TEXTURE;
        GLES20.glDeleteTextures(1, new int[]{skinMaskTextureId}, 0);
        this.skinMaskTextureId = OpenGlUtils.NO_TEXTURE;
    }

    /**
     * Each of these holder arrays feeds one CLMakeupLiveDecode.decodeOne call in the constructor.
     */
    public static final class EmptyCharsHolder {
        private static final char[] emptyChars = new char[] {};
    }

    public static final class EmptyChars {
        private static final char[] chars = {};
    }


    public static final class EmptyCharHolder {
        private static final char[] emptyChars = new char [0];
    }

    //-------------------------------------------------------------------------------------------
    //
    // Holds an empty character array.
    //
    //-------------------------------------------------------------------------------------------
    public static final class EmptyCharStore
    {
        private static final char[] emptyChars = new char [0];
    }

    public static final class EncodedSourceSuffix {
        private static final char[] value = new char[0];
    }

    // Per-frame blush 3D data (mesh, matrices and texture buffers), copyable between instances.
    public static class LiveBlush3DMetadata {

        /**
         * Rotation and flip are copied into the filter by update and used to pick and reorder the
         * skin-mask coordinates.
         */
        public int rotation = 0;
        public boolean is_flip = false;
        public int num_triangles = 0;
        public float[] face_3d_xyz = null;
        public float[] normal_vectors = null;
        public float[] texcoords = null;
        /**
         * Starts true, so the first frame's texcoords are passed to the tracker; Copy replaces it
         * only when the source has a full mesh.
         */
        public boolean is_texcoord_changed = true;
        public float[] pnp_matrix = new float[12];
        public float[] camera_matrix = new float[9];
        public float[] normal_pnp_matrix = new float[16];
        public float[] pose_parameters = new float[6];

        public byte[] m_satin_texture_buffer = null;
        /**
         * Default texture size is 2160 x 2320, so a default buffer is 5,011,200 bytes.
         */
        public int satin_texture_height = 2320;
        public int satin_texture_width = 2160;

        public byte[] m_shimmer_texture_buffer = null;
        public int shimmer_texture_height = 2320;
        public int shimmer_texture_width = 2160;
        public float shimmer_density = 0;

        public boolean is_valid = false;

        /**
         * Mesh arrays are reallocated only when the triangle count changes, at 9 floats per
         * triangle for positions and normals and 6 for texcoords; 100 triangles give 900, 900 and
         * 600. A count of zero or less clears them to null. Both texture buffers are allocated
         * anew on every call.
         */
        public void AllocArray(int num_tri, int satin_tex_order_height, int satin_tex_order_width, int shimmer_tex_order_height, int shimmer_tex_order_width) {
            if (num_tri > 0) {
                if (this.num_triangles != num_tri) {
                    this.num_triangles = num_tri;
                    face_3d_xyz = new float[num_tri * 3 * 3];
                    normal_vectors = new float[num_tri * 3 * 3];
                    texcoords = new float[num_tri * 3 * 2];
                }
            } else {
                this.num_triangles = 0;
                face_3d_xyz = null;
                normal_vectors = null;
                texcoords = null;
            }
            //satin
            if (satin_texture_height != satin_tex_order_height || satin_texture_width != satin_tex_order_width) {
                this.satin_texture_height = satin_tex_order_height;
                this.satin_texture_width = satin_tex_order_width;
            }
            // With zero sizes this yields a zero-length array, not null.
            this.m_satin_texture_buffer = new byte[satin_texture_height * satin_texture_width];

            //shimmer
            if (shimmer_texture_height != shimmer_tex_order_height || shimmer_texture_width != shimmer_tex_order_width) {
                this.shimmer_texture_height = shimmer_tex_order_height;
                this.shimmer_texture_width = shimmer_tex_order_width;
            }
            this.m_shimmer_texture_buffer = new byte[shimmer_texture_height * shimmer_texture_width];
        }

        /**
         * Copy brings this instance in line with other, reusing AllocArray for sizing and then
         * copying the contents.
         */
        public void Copy(LiveBlush3DMetadata other) {
            this.is_valid = other.is_valid;
            // For invalid input, the mesh arrays are cleared and both texture buffers are cut to
            // zero length. Rotation, flip and the matrices keep their old values.
            if (!is_valid) {
                AllocArray(0,0,0,0,0);
                return;
            }
            this.rotation = other.rotation;
            this.is_flip = other.is_flip;
            AllocArray(other.num_triangles, other.satin_texture_height, other.satin_texture_width,
                    other.shimmer_texture_height, other.shimmer_texture_width);
            // The mesh and the changed-texcoords flag are copied only when the source has all
            // three arrays. A partial source leaves freshly allocated arrays filled with zeros.
            if (other.num_triangles > 0 && other.face_3d_xyz != null && other.normal_vectors != null && other.texcoords != null) {
                CLMakeupLive3DFilter.copyArray(other.face_3d_xyz, this.face_3d_xyz, other.face_3d_xyz.length);
                CLMakeupLive3DFilter.copyArray(other.normal_vectors, this.normal_vectors, other.normal_vectors.length);
                this.is_texcoord_changed = other.is_texcoord_changed;
                if (other.is_texcoord_changed) {
                    CLMakeupLive3DFilter.copyArray(other.texcoords, this.texcoords, other.texcoords.length);
                }
            }

            CLMakeupLive3DFilter.copyArray(other.camera_matrix, this.camera_matrix, 9);
            CLMakeupLive3DFilter.copyArray(other.pnp_matrix, this.pnp_matrix, 12);
            CLMakeupLive3DFilter.copyArray(other.normal_pnp_matrix, this.normal_pnp_matrix, 16);
            CLMakeupLive3DFilter.copyArray(other.pose_parameters, this.pose_parameters, 6);

            // A texture buffer is copied only when the source has one. The target is reallocated
            // to the source's size when it is missing or sized differently, and the copy length
            // follows the source array.
            if (other.m_satin_texture_buffer != null) {
                if (this.m_satin_texture_buffer == null ||
                        this.satin_texture_height != other.satin_texture_height ||
                        this.satin_texture_width != other.satin_texture_width) {
                    this.m_satin_texture_buffer = new byte[(this.satin_texture_height = other.satin_texture_height)
                            * (this.satin_texture_width = other.satin_texture_width)];
                }
                CLMakeupLive3DFilter.copyArray(other.m_satin_texture_buffer, this.m_satin_texture_buffer, other.m_satin_texture_buffer.length);
            }

            if (other.m_shimmer_texture_buffer != null) {
                if (this.m_shimmer_texture_buffer == null ||
                        this.shimmer_texture_height != other.shimmer_texture_height ||
                        this.satin_texture_width != other.shimmer_texture_width) {
                    this.m_shimmer_texture_buffer = new byte[(this.shimmer_texture_height = other.shimmer_texture_height)
                            * (this.shimmer_texture_width = other.shimmer_texture_width)];
                }
                CLMakeupLive3DFilter.copyArray(other.m_shimmer_texture_buffer, this.m_shimmer_texture_buffer, other.m_shimmer_texture_buffer.length);
                // Shimmer density travels with the shimmer pixels and is left unchanged when the
                // source has no shimmer buffer.
                this.shimmer_density = other.shimmer_density;
            }
        }
    }
}
