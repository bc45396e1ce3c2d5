/*
 * Prepares a GLES20 shader pass that reorients texture coordinates, uploads a block of per-frame
 * float parameters and binds two extra lookup textures. Callers on any thread hand in a
 * LiveFaceDistortionMetadata through setMetadata, which copies it under a shared lock. onInit
 * resolves the shader's attribute and uniform locations once the base class has built the program.
 * onDrawArraysPre then runs before each draw: it picks a coordinate ordering from
 * metadata.rotation against displayRotation, sets valid_flag, uploads the parameters only when
 * that flag is set, and binds the two textures. The shader sees valid_flag 1 only after markReady,
 * with valid metadata, while enabled is true.
 */
package com.torletro.clgpuimage.cosmetic;

import android.opengl.GLES20;

import com.torletro.clgpuimage.CLMakeupLiveDecode;
import com.torletro.clgpuimage.GPUImageFilter;
import com.torletro.clgpuimage.OpenGlUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public final class CLMakeupLiveFaceDistortionFilter extends GPUImageFilter {
    /**
     * Encoded shader text, turned into a String by CLMakeupLiveDecode.decodeOne in the public
     * constructor.
     */
    public static final class FragmentShaderSource {
        public static final char[] source = {};
    }

    public static final class VertexShaderSource {
        public static final char[] source = {};
    }

    /**
     * Filled by onInit; until then every location holds 0.
     */
    private int textureCoordinateLocation = 0;

    private int dxTableTextureLocation = 0;
    private int dyTableTextureLocation = 0;

    private int validFlagLocation = 0;
    private int rotationLocation = 0;
    private int verticalFlipLocation = 0;
    private int correctFloatLocation = 0;
    private int warpValueFactorLocation = 0;
    private int gpuFloatFactorsLocation = 0;
    /**
     * These eight locations together carry all 30 transform_factors: the first seven take four
     * floats each (indices 0 to 27) and the last takes indices 28 and 29 as a vec2.
     */
    private int transFactorsLocation0 = 0;
    private int transFactorsLocation1 = 0;
    private int transFactorsLocation2 = 0;
    private int transFactorsLocation3 = 0;
    private int transFactorsLocation4 = 0;
    private int transFactorsLocation5 = 0;
    private int transFactorsLocation6 = 0;
    private int transFactorsLocation7 = 0;
    private int horiTransFactorsLocation = 0;
    private int horiOffset012Location = 0;
    private int horiOffset345Location = 0;
    private int boundaryFactorsXLocation = 0;
    private int boundaryFactorsYLocation = 0;

    /**
     * Guards metadata, ready and enabled, which setter threads write and onDrawArraysPre reads
     * while drawing.
     */
    private Object lock = new Object();
    private LiveFaceDistortionMetadata metadata = new LiveFaceDistortionMetadata();
    /**
     * In degrees; onDrawArraysPre compares metadata.rotation against this value both to reorder
     * coordinates and to derive the rotation code.
     */
    private int displayRotation = 90;
    private boolean correctFloatEnabled = false;
    private boolean ready = false;
    private boolean enabled = true;
    private int firstTextureId = OpenGlUtils.NO_TEXTURE;
    private int secondTextureId = OpenGlUtils.NO_TEXTURE;

    /**
     * Four (s,t) corners in the order (0,0), (1,0), (0,1), (1,1); onDrawArraysPre only permutes
     * these pairs, never changes the values.
     */
    private static float[] TEXTURE_COORDS = {0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f};

    private FloatBuffer vertexBuffer;

    private CLMakeupLiveFaceDistortionFilter(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
        // 8 floats times 4 bytes gives 32 bytes, direct and in native order because
        // glVertexAttribPointer reads the client buffer as it stands.
        vertexBuffer = ByteBuffer.allocateDirect(TEXTURE_COORDS.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
    }

    public CLMakeupLiveFaceDistortionFilter(boolean bCorrectFloat) {
        this(
                CLMakeupLiveDecode.decodeOne(VertexShaderSource.source),
                CLMakeupLiveDecode.decodeOne(FragmentShaderSource.source)
        );
        correctFloatEnabled = bCorrectFloat;
    }

    /**
     * Per-frame parameters whose array lengths (4, 30, 3, 6, 6) match what onDrawArraysPre
     * uploads.
     */
    public static class LiveFaceDistortionMetadata {
        public boolean is_valid = false;

        public int view_frame_width;
        public int view_frame_height;
        public int rotation;
        public boolean is_flip;

        public float warp_value_factor;
        public float[] gpu_float_factors = new float[4];
        public float[] transform_factors = new float[30];
        public float[] hori_trans_factors = new float[3];
        public float[] hori_offsets = new float[6];
        public float[] boundary_factors = new float[6];

        public void Copy(LiveFaceDistortionMetadata metadata) {
            is_valid = metadata.is_valid;
            // When the source is invalid only the flag is copied, so the other fields keep the
            // last valid values; onDrawArraysPre still reads rotation from them to pick
            // coordinates.
            if( is_valid == false ) {
                return;
            }

            view_frame_width = metadata.view_frame_width;
            view_frame_height = metadata.view_frame_height;
            rotation = metadata.rotation;
            is_flip = metadata.is_flip;

            warp_value_factor = metadata.warp_value_factor;

            // Copies element by element into this object's own arrays, so each source array must
            // be at least as long as the target or ArrayIndexOutOfBoundsException is thrown; extra
            // entries are ignored.
            for(int i=0; i< 4; ++i) {
                gpu_float_factors[i] = metadata.gpu_float_factors[i];
            }

            for(int i=0; i< 30; ++i) {
                transform_factors[i] = metadata.transform_factors[i];
            }

            for(int i=0; i< 3; ++i) {
                hori_trans_factors[i] = metadata.hori_trans_factors[i];
            }

            for(int i=0; i< 6; ++i) {
                hori_offsets[i] = metadata.hori_offsets[i];
            }

            for(int i=0; i< 6; ++i) {
                boundary_factors[i] = metadata.boundary_factors[i];
            }
        }
    }

    // Byte size of a width x height buffer with four bytes per pixel.
    public static int rowStride(int displayWidth, int displayHeight) {
        // Multiplication binds tighter than the shift, so 1920 x 1080 gives 2073600, shifted left
        // by 2 to 8294400; very large sizes overflow int.
        return displayWidth * displayHeight << 2;
    }

    /**
     * Until this runs, onDrawArraysPre sends valid_flag 0 and skips the parameter upload.
     */
    public final void markReady() {
        synchronized (lock) {
            ready = true;
        }
    }

    public final void setDisplayRotation(int rotation) {
        displayRotation = rotation;
    }

    /**
     * Both ids must differ from OpenGlUtils.NO_TEXTURE before either one is bound.
     */
    public final void setTextureIds(int firstId, int secondId) {
        firstTextureId = firstId;
        secondTextureId = secondId;
    }

    /**
     * Copies instead of keeping the reference, so the caller may reuse its object for the next
     * frame.
     */
    public final void setMetadata(LiveFaceDistortionMetadata metadata) {
        synchronized (lock) {
            this.metadata.Copy(metadata);
        }
    }

    public final void setEnabled(boolean enabled) {
        synchronized (lock) {
            this.enabled = enabled;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected final void onDrawArraysPre() {
        // Holding the lock for the whole setup keeps metadata, ready and enabled from changing
        // between the flag and the values sent.
        synchronized (lock) {
            float[] retCoords;

            vertexBuffer.clear();

            // With displayRotation 90, a metadata.rotation of 0 matches this branch because (270 +
            // 90) % 360 is 0; 270 would match the next branch and 180 the one after.
            if( this.metadata.rotation ==  (270 + displayRotation) % 360) {
                retCoords = new float[]{
                        TEXTURE_COORDS[4], TEXTURE_COORDS[5],
                        TEXTURE_COORDS[0], TEXTURE_COORDS[1],
                        TEXTURE_COORDS[6], TEXTURE_COORDS[7],
                        TEXTURE_COORDS[2], TEXTURE_COORDS[3]};
            } else if( this.metadata.rotation ==  (180 + displayRotation) % 360 ) {
                retCoords = new float[]{
                        TEXTURE_COORDS[6], TEXTURE_COORDS[7],
                        TEXTURE_COORDS[4], TEXTURE_COORDS[5],
                        TEXTURE_COORDS[2], TEXTURE_COORDS[3],
                        TEXTURE_COORDS[0], TEXTURE_COORDS[1]};
            } else if (this.metadata.rotation ==  (90 + displayRotation) % 360) {
                retCoords = new float[]{
                        TEXTURE_COORDS[2], TEXTURE_COORDS[3],
                        TEXTURE_COORDS[6], TEXTURE_COORDS[7],
                        TEXTURE_COORDS[0], TEXTURE_COORDS[1],
                        TEXTURE_COORDS[4], TEXTURE_COORDS[5]};
            } else {
                // Reached when metadata.rotation equals displayRotation or matches none of the
                // three offsets, such as a value not a multiple of 90; the corners keep their
                // original order.
                retCoords = new float[]{
                        TEXTURE_COORDS[0], TEXTURE_COORDS[1],
                        TEXTURE_COORDS[2], TEXTURE_COORDS[3],
                        TEXTURE_COORDS[4], TEXTURE_COORDS[5],
                        TEXTURE_COORDS[6], TEXTURE_COORDS[7]};
            }
            // clear resets position and limit, the eight floats are written, and position(0)
            // rewinds so GL reads from the first coordinate.
            vertexBuffer.put(retCoords);
            vertexBuffer.position(0);

            GLES20.glVertexAttribPointer(textureCoordinateLocation, 2, GLES20.GL_FLOAT, false, 0, vertexBuffer);
            GLES20.glEnableVertexAttribArray(textureCoordinateLocation);

            boolean validFlag = metadata.is_valid && ready && enabled;
            GLES20.glUniform1i(validFlagLocation, validFlag ? 1 : 0);
            if (validFlag) {
                // With metadata.rotation 0 and displayRotation 90 this is -90, raised to 270 and
                // mapped to code 3. Only one 360 is added, so a difference below -360 stays
                // negative and, like any value other than 90, 180 or 270, gives code 0.
                int rotateFlag = metadata.rotation - this.displayRotation;
                if(rotateFlag < 0) {
                    rotateFlag += 360;
                }
                int rotationCode = 0;
                if( rotateFlag == 90 ) {
                    rotationCode = 1;
                } else if( rotateFlag == 180 ) {
                    rotationCode = 2;
                } else if( rotateFlag == 270 ) {
                    rotationCode = 3;
                }
                GLES20.glUniform1i(rotationLocation, rotationCode);
                // Sent as 1 whenever the flag is valid, regardless of metadata.is_flip.
                GLES20.glUniform1i(verticalFlipLocation, 1);
                GLES20.glUniform1i(correctFloatLocation, correctFloatEnabled ? 1 : 0);

                GLES20.glUniform1f(warpValueFactorLocation, metadata.warp_value_factor);

                GLES20.glUniform4f(gpuFloatFactorsLocation, metadata.gpu_float_factors[0], metadata.gpu_float_factors[1], metadata.gpu_float_factors[2], metadata.gpu_float_factors[3]);
                // The 30 floats are split across seven vec4 uniforms and one vec2, matching the
                // grouping fetched in onInit.
                float[] ptr = metadata.transform_factors;
                GLES20.glUniform4f(transFactorsLocation0, ptr[0], ptr[1], ptr[2], ptr[3]);
                GLES20.glUniform4f(transFactorsLocation1, ptr[4], ptr[5], ptr[6], ptr[7]);
                GLES20.glUniform4f(transFactorsLocation2, ptr[8], ptr[9], ptr[10], ptr[11]);

                GLES20.glUniform4f(transFactorsLocation3, ptr[12], ptr[13], ptr[14], ptr[15]);
                GLES20.glUniform4f(transFactorsLocation4, ptr[16], ptr[17], ptr[18], ptr[19]);
                GLES20.glUniform4f(transFactorsLocation5, ptr[20], ptr[21], ptr[22], ptr[23]);

                GLES20.glUniform4f(transFactorsLocation6, ptr[24], ptr[25], ptr[26], ptr[27]);
                GLES20.glUniform2f(transFactorsLocation7, ptr[28], ptr[29]);

                GLES20.glUniform3f(horiTransFactorsLocation, metadata.hori_trans_factors[0], metadata.hori_trans_factors[1], metadata.hori_trans_factors[2]);
                GLES20.glUniform3f(horiOffset012Location, metadata.hori_offsets[0], metadata.hori_offsets[1], metadata.hori_offsets[2]);
                GLES20.glUniform3f(horiOffset345Location, metadata.hori_offsets[3], metadata.hori_offsets[4], metadata.hori_offsets[5]);
                GLES20.glUniform3f(boundaryFactorsXLocation, metadata.boundary_factors[0], metadata.boundary_factors[1], metadata.boundary_factors[2]);
                GLES20.glUniform3f(boundaryFactorsYLocation, metadata.boundary_factors[3], metadata.boundary_factors[4], metadata.boundary_factors[5]);
            }

            // If either id is unset, neither texture is bound and the two samplers keep whatever
            // they had before.
            if (firstTextureId != OpenGlUtils.NO_TEXTURE && secondTextureId != OpenGlUtils.NO_TEXTURE) {
                // Units 2 and 3 are used, and the sampler uniforms receive those unit numbers, not
                // the texture ids.
                GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, firstTextureId);
                GLES20.glUniform1i(dxTableTextureLocation, 2);

                GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, secondTextureId);
                GLES20.glUniform1i(dyTableTextureLocation, 3);
            }
        }
    }

    @Override
    public final void onInit() {
        super.onInit();
        // Must follow super.onInit so getProgram returns the linked program; a name absent from
        // the shader gives location -1, and the standard GL uniform calls ignore writes to -1.
        textureCoordinateLocation = GLES20.glGetAttribLocation(getProgram(), "input_view_texture_coordinate");
        dxTableTextureLocation = GLES20.glGetUniformLocation(getProgram(), "dx_table_texture");
        dyTableTextureLocation = GLES20.glGetUniformLocation(getProgram(), "dy_table_texture");
        validFlagLocation = GLES20.glGetUniformLocation(getProgram(), "valid_flag");
        rotationLocation = GLES20.glGetUniformLocation(getProgram(), "rotation");
        verticalFlipLocation = GLES20.glGetUniformLocation(getProgram(), "vertical_flip");
        correctFloatLocation = GLES20.glGetUniformLocation(getProgram(), "correct_float");
        warpValueFactorLocation = GLES20.glGetUniformLocation(getProgram(), "warp_value_factor");
        gpuFloatFactorsLocation = GLES20.glGetUniformLocation(getProgram(), "gpu_float_factors");

        transFactorsLocation0 = GLES20.glGetUniformLocation(getProgram(), "trans_factors_x00x01x02y00");
        transFactorsLocation1 = GLES20.glGetUniformLocation(getProgram(), "trans_factors_y01y02x10x11");
        transFactorsLocation2 = GLES20.glGetUniformLocation(getProgram(), "trans_factors_x12y10y11y12");

        transFactorsLocation3 = GLES20.glGetUniformLocation(getProgram(), "trans_factors_x20x21x22y20");
        transFactorsLocation4 = GLES20.glGetUniformLocation(getProgram(), "trans_factors_y21y22x30x31");
        transFactorsLocation5 = GLES20.glGetUniformLocation(getProgram(), "trans_factors_x32y30y31y32");

        transFactorsLocation6 = GLES20.glGetUniformLocation(getProgram(), "trans_factors_x40x41x42y40");
        transFactorsLocation7 = GLES20.glGetUniformLocation(getProgram(), "trans_factors_y41y42");
        horiTransFactorsLocation = GLES20.glGetUniformLocation(getProgram(), "hori_trans_factors");
        horiOffset012Location = GLES20.glGetUniformLocation(getProgram(), "hori_offset012");
        horiOffset345Location = GLES20.glGetUniformLocation(getProgram(), "hori_offset345");

        boundaryFactorsXLocation = GLES20.glGetUniformLocation(getProgram(), "boundary_factors_x");
        boundaryFactorsYLocation = GLES20.glGetUniformLocation(getProgram(), "boundary_factors_y");

    }

    @Override
    public final void onInitialized() {
        super.onInitialized();
    }

    @Override
    public final void onOutputSizeChanged(final int width, final int height) {
        super.onOutputSizeChanged(width, height);
    }

    @Override
    protected final void runPendingOnDrawTasks() {
        super.runPendingOnDrawTasks();
    }

    /**
     * The tracking level (CLMakeupLiveFilter.Levels) the filter runs at.
     */
    public void setLevel(final int level) {
        this.level = level;
    }

    /**
     * Starts at CLMakeupLiveSmoothFilter.DEFAULT_LEVEL until setLevel replaces it.
     */
    private int level = CLMakeupLiveSmoothFilter.DEFAULT_LEVEL;
}
