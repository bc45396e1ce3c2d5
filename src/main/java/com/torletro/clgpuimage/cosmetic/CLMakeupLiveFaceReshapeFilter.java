/*
 * Applies a face-reshape warp during GPU rendering: setMetadata copies the frame metadata and a
 * warp table into the filter under a lock, and onDrawArraysPre reads them under the same lock each
 * draw. From them it reorders the texture coordinates, sets the rotation, flip, factor and region
 * uniforms, and uploads the table as an RGBA texture on unit 2. onInit must run first, since it
 * looks up the attribute and uniform locations and creates the table texture that onDestroy
 * deletes.
 */
package com.torletro.clgpuimage.cosmetic;

import android.opengl.GLES20;

import com.torletro.clgpuimage.CLMakeupLiveDecode;
import com.torletro.clgpuimage.GPUImageFilter;
import com.torletro.clgpuimage.OpenGlUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public final class CLMakeupLiveFaceReshapeFilter extends GPUImageFilter {
    /**
     * Guards metadata, warpTable and the texture id, so a draw never sees a half-written update
     * from setMetadata or a texture being deleted by onDestroy.
     */
    private Object lock = new Object();

    // face reshape render data
    private LiveFaceReshapeMetadata metadata = new LiveFaceReshapeMetadata();
    /**
     * The four corners (0,0), (1,0), (0,1), (1,1) in their base order; onDrawArraysPre permutes
     * these pairs rather than editing the array.
     */
    private static float[] textureCoordinates = {
            0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f,
    };

    /**
     * Carries one frame's reshape settings; when is_valid is false, the copy methods change
     * nothing except is_valid itself.
     */
    public static class LiveFaceReshapeMetadata {
        public int rotation;
        public boolean is_flip;
        public boolean is_valid = false;
        public byte[] warp_table;
        public int view_frame_width, view_frame_height;
        int view_frame_roi_width = 0, view_frame_roi_height = 0;
        int view_frame_roi_start_x = 0, view_frame_roi_start_y = 0;
        public int table_width = 0, table_height = 0;
        public float warp_value_factor;

        /**
         * Keeps four bytes per table cell, so 64x48 gives 64*48<<2 = 12288 bytes; the array is
         * replaced only when a dimension changes, so same-size calls keep the old contents.
         */
        public void AllocateArray(int width, int height) {
            if (table_width != width || table_height != height) {
                table_width = width;
                table_height = height;
                warp_table = new byte[width * height << 2];
            }
        }

        /**
         * CopyScalar runs first so is_valid reflects arg before the table is touched; a positive
         * table size requires arg.warp_table to be non-null, or clone fails.
         */
        public void Copy(LiveFaceReshapeMetadata arg) {
            CopyScalar(arg);
            if (!is_valid)
                return;

            if (arg.table_width > 0 && arg.table_height > 0)
                warp_table = arg.warp_table.clone();
            else
                warp_table = null;
        }

        /**
         * On an invalid source, returns after setting is_valid, leaving every other field at its
         * previous value.
         */
        public void CopyScalar(LiveFaceReshapeMetadata arg) {
            is_valid = arg.is_valid;
            if (!is_valid)
                return;

            view_frame_width = arg.view_frame_width;
            view_frame_height = arg.view_frame_height;

            view_frame_roi_width = arg.view_frame_roi_width;
            view_frame_roi_height = arg.view_frame_roi_height;
            view_frame_roi_start_x = arg.view_frame_roi_start_x;
            view_frame_roi_start_y = arg.view_frame_roi_start_y;

            rotation = arg.rotation;
            is_flip = arg.is_flip;

            table_width = arg.table_width;
            table_height = arg.table_height;

            warp_value_factor = arg.warp_value_factor;
        }
    }

    /**
     * Rotation of the output in degrees; onDrawArraysPre compares metadata.rotation against it
     * modulo 360.
     */
    private int outputRotation = 90;
    private int textureCoordinateLocation;
    private int warpTableTextureLocation;
    private int validFlagLocation;
    private int rotationLocation;
    private int verticalFlipLocation;
    private int warpValueFactorLocation;
    private int correctFloatLocation;
    // region of interest uniforms
    private int roiWidthLocation,roiHeightLocation,roiStartXLocation,roiStartYLocation;
    private ByteBuffer warpTable;
    private FloatBuffer vertexBuffer;
    private boolean correct = false;
    /**
     * Reset to NO_TEXTURE in onDestroy so that a later draw skips the table upload.
     */
    private int warpTableTextureId = OpenGlUtils.NO_TEXTURE;

    private CLMakeupLiveFaceReshapeFilter(String vs, String fs) {
        super(vs, fs);
        // Eight floats: four corners with two components each, matching the permuted coordinate
        // arrays.
        vertexBuffer = ByteBuffer.allocateDirect(4 * 2 * Float.BYTES)
                .order(ByteOrder.nativeOrder()).asFloatBuffer();
    }


    public CLMakeupLiveFaceReshapeFilter(boolean correct) {
        // Both shader programs are produced from the source arrays through
        // CLMakeupLiveDecode.decodeOne before the base filter receives them.
        this(CLMakeupLiveDecode.decodeOne(VertexShaderSource.source), CLMakeupLiveDecode.decodeOne(FragmentShaderSource.source));
        this.correct = correct;
    }

    public void setOutputRotation(int rot) {
        outputRotation = rot;
    }

    /**
     * Only scalars go into metadata; the table bytes go into warpTable, which is reused while its
     * capacity matches table_width*table_height*4.
     */
    public void setMetadata(LiveFaceReshapeMetadata data) {
        synchronized (lock) {
            metadata.CopyScalar(data);

            // When the incoming table is null, the previous warpTable stays in place while the
            // table dimensions are still updated from data.
            if (data.warp_table != null) {
                int size = data.table_width * data.table_height << 2;
                if (warpTable == null || warpTable.capacity() != size)
                    warpTable = ByteBuffer.allocate(size);
                warpTable.clear();
                // data.warp_table must hold at least size bytes, or put throws.
                warpTable.put(data.warp_table, 0, size);
                // Rewinds so glTexImage2D reads from the first byte.
                warpTable.position(0);
            }
        }
    }

    @Override
    public void onInit() {
        super.onInit();
        textureCoordinateLocation = GLES20.glGetAttribLocation(getProgram(), "input_view_texture_coordinate");
        warpTableTextureLocation = GLES20.glGetUniformLocation(getProgram(), "warp_table_texture");
        validFlagLocation = GLES20.glGetUniformLocation(getProgram(), "valid_flag");
        rotationLocation = GLES20.glGetUniformLocation(getProgram(), "rotation");
        verticalFlipLocation = GLES20.glGetUniformLocation(getProgram(), "vertical_flip");
        warpValueFactorLocation = GLES20.glGetUniformLocation(getProgram(), "warp_value_factor");
        correctFloatLocation = GLES20.glGetUniformLocation(getProgram(), "correct_float");
        roiWidthLocation = GLES20.glGetUniformLocation(getProgram(), "roi_width");
        roiHeightLocation = GLES20.glGetUniformLocation(getProgram(), "roi_height");
        roiStartXLocation = GLES20.glGetUniformLocation(getProgram(), "roi_start_x");
        roiStartYLocation = GLES20.glGetUniformLocation(getProgram(), "roi_start_y");

        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        warpTableTextureId = textures[0];
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, warpTableTextureId);

        // Linear filtering blends neighbouring table cells when sampled between them, and clamping
        // stops edge samples from wrapping to the opposite side.
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        synchronized (lock) {

            if (warpTableTextureId != OpenGlUtils.NO_TEXTURE) {
                GLES20.glDeleteTextures(1, new int[]{warpTableTextureId}, 0);
                warpTableTextureId = OpenGlUtils.NO_TEXTURE;
            }
        }
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
    }

    @Override
    public void onOutputSizeChanged(int width, int height) {
        super.onOutputSizeChanged(width, height);
    }

    @Override
    protected void runPendingOnDrawTasks() {
        super.runPendingOnDrawTasks();
    }

    @Override
    protected void onDrawArraysPre() {
        synchronized (lock) {
            vertexBuffer.clear();
            // reorder texture coordinates to match the frame rotation relative to the output
            float[] switched;
            // Example with outputRotation 90: metadata.rotation 0 matches (270+90)%360 = 0, so
            // this branch is taken; rotation 180 instead matches the (90+90) branch.
            if (metadata.rotation == (270  +  outputRotation) % 360) {
                switched = new float[]{
                        textureCoordinates[4], textureCoordinates[5],
                        textureCoordinates[0], textureCoordinates[1],
                        textureCoordinates[6], textureCoordinates[7],
                        textureCoordinates[2], textureCoordinates[3],
                };
            }
            else if (metadata.rotation == (180 + outputRotation) % 360) {
                switched = new float[]{
                        textureCoordinates[6], textureCoordinates[7],
                        textureCoordinates[4], textureCoordinates[5],
                        textureCoordinates[2], textureCoordinates[3],
                        textureCoordinates[0], textureCoordinates[1],
                };
            }
            else if (metadata.rotation == (90 + outputRotation) % 360) {
                switched = new float[]{
                        textureCoordinates[2], textureCoordinates[3],
                        textureCoordinates[6], textureCoordinates[7],
                        textureCoordinates[0], textureCoordinates[1],
                        textureCoordinates[4], textureCoordinates[5],
                };
            }

            else {
                switched = new float[]{
                        textureCoordinates[0], textureCoordinates[1],
                        textureCoordinates[2], textureCoordinates[3],
                        textureCoordinates[4], textureCoordinates[5],
                        textureCoordinates[6], textureCoordinates[7],
                };
            }
            vertexBuffer.put(switched);
            vertexBuffer.position(0);

            GLES20.glVertexAttribPointer(textureCoordinateLocation, 2, GLES20.GL_FLOAT, false, 0, vertexBuffer);
            GLES20.glEnableVertexAttribArray(textureCoordinateLocation);
            // Sent on every draw, so when is_valid is false no other reshape uniform or table is
            // updated.
            GLES20.glUniform1i(validFlagLocation, metadata.is_valid ? 1 : 0);
            if (metadata.is_valid) {
                // Example: rotation 0 with outputRotation 90 gives -90, wrapped to 270, so f = 3;
                // any difference that is not a multiple of 90 falls through to f = 0.
                int rotate = metadata.rotation - outputRotation;
                if (rotate < 0) rotate += 360;
                int f = 0;
                if (rotate == 90) f = 1;
                else if (rotate == 180) f = 2;
                else if (rotate == 270) f = 3;
                GLES20.glUniform1i(rotationLocation, f);
                // Sent as 1 whatever is_flip holds.
                GLES20.glUniform1i(verticalFlipLocation, 1);
                GLES20.glUniform1f(warpValueFactorLocation, metadata.warp_value_factor );
                GLES20.glUniform1i(correctFloatLocation, correct?1:0);
                // Clamping to 1 keeps the divisions below from producing infinite or NaN values
                // when the frame size is zero; a 320-wide region in a 640-wide frame yields 0.5.
                int framew = Math.max(1,metadata.view_frame_width);
                int frameh = Math.max(1,metadata.view_frame_height);
                GLES20.glUniform1f(roiWidthLocation,metadata.view_frame_roi_width/(float)framew);
                GLES20.glUniform1f(roiHeightLocation,metadata.view_frame_roi_height/(float)frameh);
                GLES20.glUniform1f(roiStartXLocation,metadata.view_frame_roi_start_x/(float)framew);
                GLES20.glUniform1f(roiStartYLocation,metadata.view_frame_roi_start_y/(float)frameh);

                if (warpTableTextureId != OpenGlUtils.NO_TEXTURE) {
                    // Unit 2 is used for the table, and the sampler uniform is pointed at the same
                    // unit.
                    GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, warpTableTextureId);
                    GLES20.glUniform1i(warpTableTextureLocation, 2);
                    // Re-uploads the whole table on each draw, using the current metadata
                    // dimensions and the contents of warpTable.
                    GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA,
                            metadata.table_width, metadata.table_height,
                            0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, warpTable);
                }
            }
        }
    }

    /**
     * Holds the encoded vertex shader passed through CLMakeupLiveDecode.decodeOne by the public
     * constructor.
     */
    public static final class VertexShaderSource {
        public static final char[] source = {
        };
    }

    /**
     * Holds the encoded fragment shader, decoded the same way as the vertex shader.
     */
    public static final class FragmentShaderSource {
        public static final char[] source = {
        };
    }

    /**
     * The tracking level (CLMakeupLiveFilter.Levels) the filter runs at.
     */
    public void setLevel(final int level) {
        // Only stores the value; nothing shown in this filter reads level afterwards.
        this.level = level;
    }

    /**
     * Starts at the smooth filter's DEFAULT_LEVEL until setLevel is called.
     */
    private int level = CLMakeupLiveSmoothFilter.DEFAULT_LEVEL;
}
