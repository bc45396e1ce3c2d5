/*
 * The caller must first hand over frames with setYUVBuffer, which stores the frame and its
 * listener under the renderer's own lock. Then onDrawFrame runs the queued GL tasks, uploads the
 * frame into two plane textures and converts it into an RGBA texture through a private
 * framebuffer. It then restores the caller's framebuffer and viewport, so the filter draws into
 * whatever target was bound before. adjustImageScaling fills the quad and texture-coordinate
 * buffers the filter receives, and setters that change geometry or the filter queue that work
 * through runOnDraw. onSurfaceCreated must run before the first frame, since it builds the
 * conversion program and initialises the filter.
 */
package com.torletro.clgpuimage;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import com.torletro.clgpuimage.util.TextureRotationUtil;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.LinkedList;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws camera frames (NV21 YUV buffers) through a filter. Each frame is converted to RGB in an
 * offscreen texture, then the filter draws that texture to the current framebuffer, rotated,
 * flipped and scaled as set. State changes run on the GL thread before the next frame and ask the
 * GlInvalidator for that frame.
 */
public class GPUImageRenderer implements GLSurfaceView.Renderer {
    /**
     * Clip-space quad as a triangle strip: bottom-left, bottom-right, top-left, top-right;
     * adjustImageScaling scales a copy of it for the fit-inside case and never writes to this
     * array.
     */
    public static final float[] CUBE = {
            -1.0f, -1.0f,
            1.0f, -1.0f,
            -1.0f, 1.0f,
            1.0f, 1.0f,
    };
    public static volatile boolean isDeveloperMode;

    /**
     * Passes the quad corners and texture coordinates through unchanged, so the conversion pass
     * covers the whole frame texture one to one.
     */
    private static final String YUV_VERTEX_SHADER = "attribute vec4 position;\n"
            + "attribute vec2 inputTextureCoordinate;\n"
            + "varying vec2 textureCoordinate;\n"
            + "void main()\n"
            + "{\n"
            + "    gl_Position = position;\n"
            + "    textureCoordinate = inputTextureCoordinate;\n"
            + "}";
    // NV21: a full-size Y plane, then interleaved V and U at half size (luminance = V, alpha = U).
    private static final String YUV_FRAGMENT_SHADER = "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform sampler2D yTexture;\n"
            + "uniform sampler2D vuTexture;\n"
            + "void main()\n"
            + "{\n"
            + "    float y = texture2D(yTexture, textureCoordinate).r;\n"
            + "    vec4 vu = texture2D(vuTexture, textureCoordinate);\n"
            + "    float v = vu.r - 0.5;\n"
            + "    float u = vu.a - 0.5;\n"
            + "    gl_FragColor = vec4(y + 1.402 * v, y - 0.344 * u - 0.714 * v, y + 1.772 * u, 1.0);\n"
            + "}";
    // The RGB texture is drawn upright: texture row 0 is the first row of the camera buffer.
    private static final float[] YUV_TEXTURE_COORDINATES = {
            0.0f, 0.0f,
            1.0f, 0.0f,
            0.0f, 1.0f,
            1.0f, 1.0f,
    };

    /**
     * Receives each frame after it was drawn.
     */
    public interface OnFrameAvailableListener<T> {
        /**
         * Called on the GL thread at the end of onDrawFrame, after the filter's draw was issued,
         * with the same frame object that was set.
         */
        void onFrameAvailable(T frame);
    }

    /**
     * One camera frame: NV21 bytes, size and capture time (-1 when unknown).
     */
    public static final class YUVBuffer {
        /**
         * The array is held as given, not copied; it must hold at least width*height Y bytes
         * followed by the VU plane that convertYuvToRgb reads from offset width*height.
         */
        private final byte[] data;
        private final int width;
        private final int height;
        private final long timestamp;

        private YUVBuffer(Builder builder) {
            this.data = builder.data;
            this.width = builder.width;
            this.height = builder.height;
            this.timestamp = builder.timestamp;
        }

        public static Builder builder() {
            return new Builder();
        }

        public byte[] getData() {
            return data;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public static final class Builder {
            private byte[] data;
            private int width;
            private int height;
            /**
             * -1 stays when the caller never sets a capture time.
             */
            private long timestamp = -1L;

            public Builder() {
            }

            /**
             * Starts from a copy of the given buffer's fields; the byte array is shared.
             */
            public Builder(YUVBuffer buffer) {
                this.data = buffer.data;
                this.width = buffer.width;
                this.height = buffer.height;
                this.timestamp = buffer.timestamp;
            }

            public Builder data(byte[] data) {
                this.data = data;
                return this;
            }

            public Builder width(int width) {
                this.width = width;
                return this;
            }

            public Builder height(int height) {
                this.height = height;
                return this;
            }

            public Builder timestamp(long timestamp) {
                this.timestamp = timestamp;
                return this;
            }

            /**
             * Checks nothing; a buffer built without data is skipped by onDrawFrame.
             */
            public YUVBuffer build() {
                return new YUVBuffer(this);
            }
        }
    }

    /**
     * Tasks queued from any thread and run in order at the start of the next onDrawFrame; guarded
     * by the list's own monitor, apart from the lock on this used for the frame.
     */
    private final LinkedList<Runnable> runOnDraw = new LinkedList<>();
    /**
     * Quad and texture coordinates for the filter's draw, rewritten in place by
     * adjustImageScaling.
     */
    private final FloatBuffer glCubeBuffer;
    private final FloatBuffer glTextureBuffer;
    /**
     * Fixed geometry for the conversion pass; never changed after construction.
     */
    private final FloatBuffer yuvCubeBuffer;
    private final FloatBuffer yuvTextureBuffer;
    private final boolean flipOutput;
    private GPUImageFilter filter;
    private GlInvalidator glInvalidator;
    private GPUImage.ScaleType scaleType = GPUImage.ScaleType.CENTER_CROP_CAMERA_YUV_BUFFER;
    private Rotation rotation = Rotation.NORMAL;
    private boolean flipHorizontal;
    private boolean flipVertical;
    private int outputWidth;
    private int outputHeight;
    /**
     * Guarded together with frameListener by synchronized(this); read once per onDrawFrame.
     */
    private YUVBuffer yuvBuffer;
    private OnFrameAvailableListener<? super YUVBuffer> frameListener;
    /**
     * Size of the last drawn frame, zero until the first frame, so adjustImageScaling keeps the
     * full quad until then.
     */
    private int imageWidth;
    private int imageHeight;
    private int yuvProgram;
    /**
     * NO_TEXTURE marks an id not yet allocated; index 0 is the Y plane and index 1 the VU plane.
     */
    private final int[] yuvTextures = {OpenGlUtils.NO_TEXTURE, OpenGlUtils.NO_TEXTURE};
    private final int[] frameBuffer = {0};
    private final int[] frameTexture = {OpenGlUtils.NO_TEXTURE};
    /**
     * Size the frame textures were allocated for; a frame of another size makes convertYuvToRgb
     * reallocate all of them.
     */
    private int frameTextureWidth;
    private int frameTextureHeight;

    /**
     * flipOutput turns the drawn image upside down, for targets read bottom row first such as a
     * texture attached to a framebuffer.
     */
    protected GPUImageRenderer(GPUImageFilter filter, boolean flipOutput) {
        this.filter = filter;
        this.flipOutput = flipOutput;
        glCubeBuffer = newFloatBuffer(CUBE);
        glTextureBuffer = newFloatBuffer(TextureRotationUtil.TEXTURE_NO_ROTATION);
        yuvCubeBuffer = newFloatBuffer(CUBE);
        yuvTextureBuffer = newFloatBuffer(YUV_TEXTURE_COORDINATES);
        // Sizes are still zero here, so this only fills the buffers with the full quad and the
        // rotation's coordinates.
        adjustImageScaling();
    }

    public static GPUImageRenderer newInstance(GPUImageFilter filter) {
        return new GPUImageRenderer(filter, false);
    }

    public static GPUImageRenderer newInstance(GPUImageFilter filter, boolean flipOutput) {
        return new GPUImageRenderer(filter, flipOutput);
    }

    private static FloatBuffer newFloatBuffer(float[] values) {
        // Four bytes per float, direct and in native order so GL can read the buffer.
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        // Position reset to 0 because GL reads from the buffer's current position.
        buffer.put(values).position(0);
        return buffer;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        yuvProgram = OpenGlUtils.loadProgram(YUV_VERTEX_SHADER, YUV_FRAGMENT_SHADER);
        // Forgets ids without deleting them, so the next frame allocates fresh objects in this
        // context; stale ids would make the check in convertYuvToRgb skip allocation.
        yuvTextures[0] = OpenGlUtils.NO_TEXTURE;
        yuvTextures[1] = OpenGlUtils.NO_TEXTURE;
        frameTexture[0] = OpenGlUtils.NO_TEXTURE;
        frameBuffer[0] = 0;
        filter.init();
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        // Kept for setFilter, which sizes a new filter to the output, and for adjustImageScaling.
        outputWidth = width;
        outputHeight = height;
        GLES20.glViewport(0, 0, width, height);
        GLES20.glUseProgram(filter.getProgram());
        filter.onOutputSizeChanged(width, height);
        adjustImageScaling();
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        // Queued tasks run first, so a new filter, scale type or rotation already applies to this
        // frame.
        runAll();
        YUVBuffer frame;
        OnFrameAvailableListener<? super YUVBuffer> listener;
        // Frame and listener are read in one lock, so they always come from the same setYUVBuffer
        // call.
        synchronized (this) {
            frame = yuvBuffer;
            listener = frameListener;
        }
        // With no frame, only the clear happens and the listener is not called.
        if (frame == null || frame.getData() == null) {
            return;
        }
        // A new frame size can change the aspect ratio, so the crop or fit is recomputed before
        // drawing.
        if (frame.getWidth() != imageWidth || frame.getHeight() != imageHeight) {
            imageWidth = frame.getWidth();
            imageHeight = frame.getHeight();
            adjustImageScaling();
        }
        // Saved because the conversion binds its own framebuffer and a viewport sized to the
        // frame; restoring them lets the filter draw into the caller's target, such as a
        // PixelBuffer surface.
        int[] viewport = new int[4];
        GLES20.glGetIntegerv(GLES20.GL_VIEWPORT, viewport, 0);
        int[] boundFramebuffer = new int[1];
        GLES20.glGetIntegerv(GLES20.GL_FRAMEBUFFER_BINDING, boundFramebuffer, 0);
        int texture = convertYuvToRgb(frame);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, boundFramebuffer[0]);
        GLES20.glViewport(viewport[0], viewport[1], viewport[2], viewport[3]);
        filter.onDraw(texture, glCubeBuffer, glTextureBuffer);
        if (listener != null) {
            listener.onFrameAvailable(frame);
        }
    }

    /**
     * Uploads the Y and VU planes and draws them as RGB into the frame texture, returned.
     */
    private int convertYuvToRgb(YUVBuffer frame) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        ByteBuffer data = ByteBuffer.wrap(frame.getData());
        // Rows are tightly packed: with width 1022 each Y row is 1022 bytes, while the default
        // alignment of 4 would expect 1024.
        GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
        // Allocates on the first frame, after onSurfaceCreated or deleteImage, and whenever the
        // frame size changes.
        if (yuvTextures[0] == OpenGlUtils.NO_TEXTURE || frameTextureWidth != width || frameTextureHeight != height) {
            deleteImage();
            GLES20.glGenTextures(2, yuvTextures, 0);
            GLES20.glGenTextures(1, frameTexture, 0);
            GLES20.glGenFramebuffers(1, frameBuffer, 0);
            setTextureParameters(yuvTextures[0]);
            // Null data only reserves storage; each frame fills it with glTexSubImage2D.
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, width, height, 0,
                    GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, null);
            setTextureParameters(yuvTextures[1]);
            // The VU plane is half size with two bytes per texel, the first read as luminance (V)
            // and the second as alpha (U); e.g. 640x480 gives 320x240 texels.
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE_ALPHA, width / 2, height / 2, 0,
                    GLES20.GL_LUMINANCE_ALPHA, GLES20.GL_UNSIGNED_BYTE, null);
            setTextureParameters(frameTexture[0]);
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0,
                    GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
            // The texture stays attached, so later frames only rebind this framebuffer.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer[0]);
            GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                    GLES20.GL_TEXTURE_2D, frameTexture[0], 0);
            frameTextureWidth = width;
            frameTextureHeight = height;
        }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, yuvTextures[0]);
        data.position(0);
        GLES20.glTexSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, width, height,
                GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, data);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, yuvTextures[1]);
        // The VU plane starts right after the Y plane; e.g. 640x480 starts it at byte 307200.
        data.position(width * height);
        // slice() makes a buffer whose start is the VU plane, whatever its reader does with
        // position.
        GLES20.glTexSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, width / 2, height / 2,
                GLES20.GL_LUMINANCE_ALPHA, GLES20.GL_UNSIGNED_BYTE, data.slice());
        // Back to the default alignment of 4 for later uploads.
        GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 4);

        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer[0]);
        // A viewport of the frame's own size maps each RGBA texel to one pixel of the frame
        // texture.
        GLES20.glViewport(0, 0, width, height);
        GLES20.glUseProgram(yuvProgram);
        int position = GLES20.glGetAttribLocation(yuvProgram, "position");
        int coordinate = GLES20.glGetAttribLocation(yuvProgram, "inputTextureCoordinate");
        yuvCubeBuffer.position(0);
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, yuvCubeBuffer);
        GLES20.glEnableVertexAttribArray(position);
        yuvTextureBuffer.position(0);
        GLES20.glVertexAttribPointer(coordinate, 2, GLES20.GL_FLOAT, false, 0, yuvTextureBuffer);
        GLES20.glEnableVertexAttribArray(coordinate);
        // Y is bound to unit 0 and VU to unit 1, matching the sampler uniforms set right after
        // each bind.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, yuvTextures[0]);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(yuvProgram, "yTexture"), 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, yuvTextures[1]);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(yuvProgram, "vuTexture"), 1);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(position);
        GLES20.glDisableVertexAttribArray(coordinate);
        // Leaves unit 0 active again for the draw that follows.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        return frameTexture[0];
    }

    private static void setTextureParameters(int texture) {
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
    }

    private void runAll() {
        synchronized (runOnDraw) {
            while (!runOnDraw.isEmpty()) {
                // Runs while holding the list's lock, so a runOnDraw from another thread waits
                // until the queue is empty; a task that queues another on this thread has it run
                // in the same pass.
                runOnDraw.poll().run();
            }
        }
    }

    protected void runOnDraw(Runnable runnable) {
        synchronized (runOnDraw) {
            runOnDraw.add(runnable);
        }
        // Called after the lock is released, so the invalidator never runs while the queue is
        // held.
        invalidate();
    }

    private void invalidate() {
        // Read into a local so a concurrent setGlInvalidator(null) between the check and the call
        // cannot cause a NullPointerException.
        GlInvalidator invalidator = glInvalidator;
        if (invalidator != null) {
            invalidator.invalidate();
        }
    }

    public void setGlInvalidator(GlInvalidator glInvalidator) {
        this.glInvalidator = glInvalidator;
    }

    /**
     * Swaps the filter on the GL thread: the old one is destroyed, the new one initialised and
     * sized to the output.
     */
    public void setFilter(final GPUImageFilter newFilter) {
        runOnDraw(() -> {
            GPUImageFilter oldFilter = filter;
            filter = newFilter;
            // Setting the same filter again skips destroy but still runs init.
            if (oldFilter != null && oldFilter != newFilter) {
                oldFilter.destroy();
            }
            filter.init();
            GLES20.glUseProgram(filter.getProgram());
            // Uses the last surface size, which is zero if onSurfaceChanged has not run yet.
            filter.onOutputSizeChanged(outputWidth, outputHeight);
        });
    }

    /**
     * Sets the frame drawn from now on; the listener hears of it once it was drawn.
     */
    public void setYUVBuffer(YUVBuffer buffer, OnFrameAvailableListener<? super YUVBuffer> listener) {
        synchronized (this) {
            yuvBuffer = buffer;
            frameListener = listener;
        }
        invalidate();
    }

    public void setScaleType(GPUImage.ScaleType scaleType) {
        this.scaleType = scaleType;
        // The field changes at once, but the buffers are rewritten on the GL thread between
        // frames, not while the filter reads them.
        runOnDraw(this::adjustImageScaling);
    }

    public void setRotation(Rotation rotation, boolean flipHorizontal, boolean flipVertical) {
        this.rotation = rotation;
        this.flipHorizontal = flipHorizontal;
        this.flipVertical = flipVertical;
        runOnDraw(this::adjustImageScaling);
    }

    /**
     * Fits the image into the output: stretched, cropped (texture coordinates moved in) or fitted
     * inside (quad shrunk).
     */
    private void adjustImageScaling() {
        // The vertical flip is XORed with flipOutput, so flipVertical and flipOutput both true
        // cancel out.
        float[] textureCords = TextureRotationUtil.getRotation(rotation, flipHorizontal, flipVertical != flipOutput);
        float[] cube = CUBE.clone();
        // With any size still zero or with FIT_XY, the full quad and uncropped coordinates stay,
        // which stretches the image over the output.
        if (outputWidth > 0 && outputHeight > 0 && imageWidth > 0 && imageHeight > 0
                && scaleType != GPUImage.ScaleType.FIT_XY_CAMERA_YUV_BUFFER) {
            float width = imageWidth;
            float height = imageHeight;
            // At 90 or 270 degrees the frame lies sideways on screen, so its width and height are
            // swapped before comparing with the output.
            if (rotation == Rotation.ROTATION_90 || rotation == Rotation.ROTATION_270) {
                width = imageHeight;
                height = imageWidth;
            }
            float ratio1 = outputWidth / width;
            float ratio2 = outputHeight / height;
            // Crop takes the larger ratio so the image covers the output; fit takes the smaller so
            // it stays inside. E.g. a 640x480 frame at 90 degrees (480x640) in 1080x1920 gives
            // ratios 2.25 and 3.0.
            float ratioMax = scaleType == GPUImage.ScaleType.CENTER_CROP_CAMERA_YUV_BUFFER
                    ? Math.max(ratio1, ratio2) : Math.min(ratio1, ratio2);
            // Continuing the example: crop gives ratioWidth 1440/1080 ≈ 1.333 and ratioHeight 1.0,
            // while fit gives 1.0 and 1440/1920 = 0.75, i.e. a quad from -0.75 to 0.75 vertically
            // with bars above and below.
            float ratioWidth = Math.round(width * ratioMax) / (float) outputWidth;
            float ratioHeight = Math.round(height * ratioMax) / (float) outputHeight;
            if (scaleType == GPUImage.ScaleType.CENTER_CROP_CAMERA_YUV_BUFFER) {
                // When rotated, the texture's horizontal axis runs along the screen's vertical, so
                // the ratios are swapped. In the example, distHorizontal is 0 and distVertical is
                // (1 - 0.75) / 2 = 0.125, cutting the sides of the screen image.
                boolean crossed = rotation == Rotation.ROTATION_90 || rotation == Rotation.ROTATION_270;
                float distHorizontal = (1 - 1 / (crossed ? ratioHeight : ratioWidth)) / 2;
                float distVertical = (1 - 1 / (crossed ? ratioWidth : ratioHeight)) / 2;
                for (int i = 0; i < textureCords.length; i += 2) {
                    textureCords[i] = addDistance(textureCords[i], distHorizontal);
                    textureCords[i + 1] = addDistance(textureCords[i + 1], distVertical);
                }
            } else {
                for (int i = 0; i < cube.length; i += 2) {
                    cube[i] = CUBE[i] * ratioWidth;
                    cube[i + 1] = CUBE[i + 1] * ratioHeight;
                }
            }
        }
        glCubeBuffer.clear();
        glCubeBuffer.put(cube).position(0);
        glTextureBuffer.clear();
        glTextureBuffer.put(textureCords).position(0);
    }

    /**
     * Expects each coordinate to be exactly 0 or 1: 0 moves in to distance and anything else to 1
     * - distance; e.g. 0.125 maps 0 to 0.125 and 1 to 0.875.
     */
    private static float addDistance(float coordinate, float distance) {
        return coordinate == 0.0f ? distance : 1 - distance;
    }

    /**
     * Deletes the frame textures and framebuffer; must run on the GL thread.
     */
    public void deleteImage() {
        // The two plane textures are created and deleted together, so the first id alone tells
        // whether both exist.
        if (yuvTextures[0] != OpenGlUtils.NO_TEXTURE) {
            GLES20.glDeleteTextures(2, yuvTextures, 0);
            yuvTextures[0] = OpenGlUtils.NO_TEXTURE;
            yuvTextures[1] = OpenGlUtils.NO_TEXTURE;
        }
        if (frameTexture[0] != OpenGlUtils.NO_TEXTURE) {
            GLES20.glDeleteTextures(1, frameTexture, 0);
            frameTexture[0] = OpenGlUtils.NO_TEXTURE;
        }
        if (frameBuffer[0] != 0) {
            GLES20.glDeleteFramebuffers(1, frameBuffer, 0);
            frameBuffer[0] = 0;
        }
        // Zero sizes, together with NO_TEXTURE, make the next convertYuvToRgb allocate everything
        // again.
        frameTextureWidth = 0;
        frameTextureHeight = 0;
    }

    /**
     * Drops the frame and its listener, so nothing is drawn until the next setYUVBuffer.
     */
    public void releaseImage() {
        // Makes no GL call, so it can run on any thread; no redraw is requested.
        synchronized (this) {
            yuvBuffer = null;
            frameListener = null;
        }
    }

    /**
     * Destroys the filter and the conversion program; must run on the GL thread.
     */
    public void release() {
        filter.destroy();
        // The check keeps a second release from deleting program 0 or a stale id.
        if (yuvProgram != 0) {
            GLES20.glDeleteProgram(yuvProgram);
            yuvProgram = 0;
        }
    }
}
