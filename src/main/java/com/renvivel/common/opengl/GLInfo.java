/*
 * Reads the GL_MAX_TEXTURE_SIZE limit once, when the class is first initialized, by building a
 * throwaway OpenGL ES 2 context on a separate thread. MaxTextureSizeQuery starts that thread from
 * its constructor and joins it, so the static field is set only after the query ends. On that
 * thread, EglSetup makes a context current on a 1x1 pbuffer, the limit is read into the shared
 * result array, and the EGL objects are released whether or not the read succeeded. Any failure is
 * logged and leaves the value at 0.
 */
package com.renvivel.common.opengl;

import android.opengl.EGL14;
import android.opengl.GLES20;

import com.renvivel.common.utility.Log;
import com.renvivel.common.utility.Unchecked;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * Provides the GL information.
 */
final public class GLInfo {
    private GLInfo() {
    }

    /**
     * Max texture size.
     */
    public static final int MAX_TEXTURE_SIZE = new MaxTextureSizeQuery().result[0];

    /**
     * Owns one display, context and pbuffer surface. The fields start at the EGL "no object"
     * sentinels so release() can tell which objects were created and destroy only those.
     */
    static final class EglSetup {
        private EGL10 egl = (EGL10) EGLContext.getEGL();
        private EGLDisplay display = EGL10.EGL_NO_DISPLAY;
        private EGLSurface surface = EGL10.EGL_NO_SURFACE;
        private EGLContext context = EGL10.EGL_NO_CONTEXT;

        /**
         * The steps must run in this order: get display, initialize, choose config, create
         * context, create surface, make current. A failing step throws RuntimeException, and the
         * catch calls release() before rethrowing, so a partly built setup frees what it made.
         */
        EglSetup() {
            try {
            display = this.egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
            if (this.display == EGL10.EGL_NO_DISPLAY)
                throw new RuntimeException();

            int[] version = new int[2];
            if (!this.egl.eglInitialize(this.display, version))
                throw new RuntimeException();

            // Key-value pairs ended by EGL_NONE: RGBA 8 bits each, no depth or stencil, and ES 2
            // renderable.
            int[] configSpec = new int[]{
                EGL10.EGL_RED_SIZE, 8,
                EGL10.EGL_GREEN_SIZE, 8,
                EGL10.EGL_BLUE_SIZE, 8,
                EGL10.EGL_ALPHA_SIZE, 8,
                EGL10.EGL_DEPTH_SIZE, 0,
                EGL10.EGL_STENCIL_SIZE, 0,
                EGL10.EGL_RENDERABLE_TYPE,
                EGL14.EGL_OPENGL_ES2_BIT,
                EGL10.EGL_NONE
            };

            // The first call passes a null array and only writes the number of matches into
            // numConfig[0]. The second call fills an array of that size.
            int[] numConfig = new int[1];
            if (!this.egl.eglChooseConfig(this.display, configSpec, null, 0, numConfig))
                throw new RuntimeException();

            EGLConfig[] configs = new EGLConfig[numConfig[0]];
            if (!this.egl.eglChooseConfig(this.display, configSpec, configs, configs.length, numConfig))
                throw new RuntimeException();

            // If no config matched, the array is empty and this index throws
            // ArrayIndexOutOfBoundsException. That is a RuntimeException, so it still reaches
            // release().
            EGLConfig config = configs[0];

            // create EGL context
            int[] contextAttribs = new int[]{
                EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,
                EGL10.EGL_NONE,
            };
            // Client version 2 is needed for the GLES20 call; EGL creates an ES 1 context when
            // this attribute is left out.
            this.context = this.egl.eglCreateContext(this.display, config, EGL10.EGL_NO_CONTEXT, contextAttribs);
            if (this.context == EGL10.EGL_NO_CONTEXT)
                throw new RuntimeException();

            int[] surfaceAttribs = new int[]{
                EGL10.EGL_WIDTH, 1,
                EGL10.EGL_HEIGHT, 1,
                EGL10.EGL_NONE,
            };
            // The 1x1 pbuffer exists only so the context can be made current; nothing is drawn to
            // it.
            this.surface = this.egl.eglCreatePbufferSurface(this.display, config, surfaceAttribs);
            if (this.surface == EGL10.EGL_NO_SURFACE)
                throw new RuntimeException();

            // attach EGL context
            if (!this.egl.eglMakeCurrent(this.display, this.surface, this.surface, this.context))
                throw new RuntimeException();
            } catch (RuntimeException e) {
                release();
                throw e;
            }
        }

        /**
         * Destroys the surface, then the context, then unbinds the current context and terminates
         * the display. It can run on a partly built setup because each step checks its sentinel.
         */
        final void release() {
            if (surface != EGL10.EGL_NO_SURFACE)
                egl.eglDestroySurface(display, surface);

            if (context != EGL10.EGL_NO_CONTEXT)
                egl.eglDestroyContext(display, context);

            if (display != EGL10.EGL_NO_DISPLAY) {
                egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
                egl.eglTerminate(display);
            }
        }
    }

    /**
     * Max texture size query.
     */
    final static class MaxTextureSizeQuery implements Runnable {
        /**
         * Written by the worker thread. The constructor's join() makes the value visible to the
         * caller. It stays 0 if the query fails.
         */
        int[] result = new int[1];

        /**
         * Blocks the calling thread until run() finishes. An exception from join() is rethrown as
         * the result of Unchecked.of.
         */
        MaxTextureSizeQuery() {
            Thread thread = new Thread(this);
            thread.start();
            try {
                thread.join();
            } catch (Exception e) {
                throw Unchecked.of(e);
            }
        }

        /**
         * A GL context is current only on the thread that made it, so setup and glGetIntegerv must
         * run together here. Catching Throwable logs any failure instead of propagating it.
         */
        @Override
        public final void run() {
            EglSetup setup = null;
            try {
                setup = new EglSetup();
                GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, this.result, 0);
            } catch (Throwable e) {
                Log.w("GLInfo", "", e);
            } finally {
                if (setup != null) {
                    setup.release();
                }
            }
        }
    }
}
