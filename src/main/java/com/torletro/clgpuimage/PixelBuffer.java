/*
 * Sets up offscreen GLES 2 drawing into a pbuffer and reads the result into a Bitmap. The
 * constructor chooses a config and creates a context, optionally sharing objects with
 * shareContext, and a pbuffer of the requested size. It then makes them current on the calling
 * thread, so update, getBitmap and destroy must run on that thread. setRenderer must come before
 * update, because it runs the renderer's surface callbacks at the pbuffer size. After that, each
 * update draws one frame that getBitmap reads back.
 */
package com.torletro.clgpuimage;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

/**
 * An offscreen EGL pbuffer surface with its own GLES 2 context, current on the thread that made
 * it. A renderer draws into it with update(); getBitmap() reads the pixels back.
 */
public class PixelBuffer {
    private static final int EGL_CONTEXT_CLIENT_VERSION = 0x3098;
    private static final int EGL_OPENGL_ES2_BIT = 4;

    /**
     * Picks the EGL config of a display.
     */
    public interface EGLConfigChooser {
        EGLConfig chooseConfig(EGL10 egl, EGLDisplay display);
    }

    /**
     * Builds a chooser taking the first config with at least the given channel, depth and stencil
     * sizes.
     */
    public static final class EGLConfigChooserBuilder {
        /**
         * Defaults ask for 8 bits per colour channel and alpha, with no depth or stencil buffer.
         */
        private int redSize = 8;
        private int greenSize = 8;
        private int blueSize = 8;
        private int alphaSize = 8;
        private int depthSize;
        private int stencilSize;

        public EGLConfigChooserBuilder redSize(int size) {
            redSize = size;
            return this;
        }

        public EGLConfigChooserBuilder greenSize(int size) {
            greenSize = size;
            return this;
        }

        public EGLConfigChooserBuilder blueSize(int size) {
            blueSize = size;
            return this;
        }

        public EGLConfigChooserBuilder alphaSize(int size) {
            alphaSize = size;
            return this;
        }

        public EGLConfigChooserBuilder depthSize(int size) {
            depthSize = size;
            return this;
        }

        public EGLConfigChooserBuilder stencilSize(int size) {
            stencilSize = size;
            return this;
        }

        public EGLConfigChooser build() {
            // The list is built from the fields at this point, so setter calls after build do not
            // change the returned chooser; it also requires pbuffer support and GLES 2 rendering.
            final int[] attributes = {
                    EGL10.EGL_RED_SIZE, redSize,
                    EGL10.EGL_GREEN_SIZE, greenSize,
                    EGL10.EGL_BLUE_SIZE, blueSize,
                    EGL10.EGL_ALPHA_SIZE, alphaSize,
                    EGL10.EGL_DEPTH_SIZE, depthSize,
                    EGL10.EGL_STENCIL_SIZE, stencilSize,
                    EGL10.EGL_SURFACE_TYPE, EGL10.EGL_PBUFFER_BIT,
                    EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT,
                    EGL10.EGL_NONE
            };
            return (egl, display) -> {
                EGLConfig[] configs = new EGLConfig[1];
                int[] count = new int[1];
                // Asks for a single config and takes the first EGL returns; no match throws.
                if (!egl.eglChooseConfig(display, attributes, configs, 1, count) || count[0] == 0) {
                    throw new IllegalStateException("No EGL config matches");
                }
                return configs[0];
            };
        }
    }

    private final int width;
    private final int height;
    private final EGL10 egl;
    private final EGLDisplay eglDisplay;
    private final EGLContext eglContext;
    private final EGLSurface eglSurface;
    private final GL10 gl;
    private GPUImageRenderer renderer;

    /**
     * With alignSize the surface width is cut down to a multiple of 4 and the height to a multiple
     * of 2, as readback needs; e.g. 1023x767 gives 1020x766.
     */
    public PixelBuffer(int width, int height, EGLContext shareContext, EGLConfigChooser configChooser, boolean alignSize) {
        this.width = alignSize ? width / 4 * 4 : width;
        this.height = alignSize ? height / 2 * 2 : height;
        egl = (EGL10) EGLContext.getEGL();
        eglDisplay = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        // The returned EGL version is ignored.
        egl.eglInitialize(eglDisplay, new int[2]);
        EGLConfig config = configChooser.chooseConfig(egl, eglDisplay);
        eglContext = egl.eglCreateContext(eglDisplay, config, shareContext,
                new int[]{EGL_CONTEXT_CLIENT_VERSION, 2, EGL10.EGL_NONE});
        eglSurface = egl.eglCreatePbufferSurface(eglDisplay, config,
                new int[]{EGL10.EGL_WIDTH, this.width, EGL10.EGL_HEIGHT, this.height, EGL10.EGL_NONE});
        // The error code is read first, before the cleanup calls can overwrite it, and whichever
        // of surface and context exists is destroyed before the display is terminated.
        if (eglContext == EGL10.EGL_NO_CONTEXT || eglSurface == EGL10.EGL_NO_SURFACE) {
            int error = egl.eglGetError();
            if (eglSurface != EGL10.EGL_NO_SURFACE) {
                egl.eglDestroySurface(eglDisplay, eglSurface);
            }
            if (eglContext != EGL10.EGL_NO_CONTEXT) {
                egl.eglDestroyContext(eglDisplay, eglContext);
            }
            egl.eglTerminate(eglDisplay);
            throw new IllegalStateException("Can not create EGL pbuffer, error 0x" + Integer.toHexString(error));
        }
        // From here on, GL calls on this thread go to this pbuffer.
        egl.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext);
        gl = (GL10) eglContext.getGL();
    }

    public void setRenderer(GPUImageRenderer renderer) {
        this.renderer = renderer;
        // The renderer gets no config, only the GL object, and is sized to the aligned width and
        // height.
        renderer.onSurfaceCreated(gl, null);
        renderer.onSurfaceChanged(gl, width, height);
    }

    /**
     * Draws one frame with the renderer.
     */
    public void update() {
        // Requires setRenderer first, since renderer is null until then.
        renderer.onDrawFrame(gl);
    }

    /**
     * Reads the surface into a bitmap. GL rows run bottom-up; the rows are put top-down unless
     * keepGlRowOrder is set.
     */
    public Bitmap getBitmap(boolean keepGlRowOrder) {
        // Four bytes per pixel, matching the RGBA readback and the ARGB_8888 bitmap.
        ByteBuffer pixels = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder());
        // Reads from the framebuffer bound on this thread, which is the pbuffer unless the
        // renderer left another one bound.
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        pixels.position(0);
        if (keepGlRowOrder) {
            bitmap.copyPixelsFromBuffer(pixels);
            return bitmap;
        }
        ByteBuffer flipped = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder());
        byte[] row = new byte[width * 4];
        // Copies rows last to first, so GL's bottom row becomes the bitmap's top row; e.g. with
        // height 766, row 765 at offset 765*width*4 is written first.
        for (int y = height - 1; y >= 0; y--) {
            pixels.position(y * width * 4);
            pixels.get(row);
            flipped.put(row);
        }
        flipped.position(0);
        bitmap.copyPixelsFromBuffer(flipped);
        return bitmap;
    }

    public void destroy() {
        // The context is released from the thread before the surface and context are destroyed and
        // the display is terminated.
        egl.eglMakeCurrent(eglDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
        egl.eglDestroySurface(eglDisplay, eglSurface);
        egl.eglDestroyContext(eglDisplay, eglContext);
        egl.eglTerminate(eglDisplay);
    }
}
