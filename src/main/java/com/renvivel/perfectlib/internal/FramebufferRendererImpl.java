/*
 * Draws the GPUImage renderer into a framebuffer chosen by the caller, on the caller's EGL thread.
 * onEGLContextCreated must run first on the render thread: it validates the current EGL context
 * and config, then records the thread, client version and context. onDraw requires that same
 * thread and context; it binds the target framebuffer, runs the tasks queued by runOnDraw, draws
 * and rebinds the previous framebuffer. release ends further drawing, and notifyDirty forwards to
 * the listener set by setOnDirtyListener.
 */
package com.renvivel.perfectlib.internal;

import static com.google.common.base.Preconditions.checkNotNull;

import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.GLES20;
import android.opengl.GLES30;

import com.torletro.clgpuimage.GPUImage;
import com.torletro.clgpuimage.GPUImageFilter;
import com.torletro.clgpuimage.GPUImageRenderer;
import com.renvivel.common.opengl.GLMoreUtils;
import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.FramebufferRenderer;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class FramebufferRendererImpl implements FramebufferRenderer {

    /**
     * Surface setup, drawing and release are all forwarded to this renderer.
     */
    public final GPUImageRenderer renderer = GPUImageRenderer.newInstance(new GPUImageFilter(), true);

    /**
     * Single-element scratch array shared by all EGL and GL queries; each result is read right
     * after its query, before the next query overwrites it.
     */
    private final int[] queryBuffer = new int[1];
    /**
     * A concurrent queue, so runOnDraw may be called from any thread while onDraw drains the queue
     * on the render thread.
     */
    private final Queue<Runnable> drawTasks = new ConcurrentLinkedQueue<>();

    private volatile boolean contextReady;
    private volatile boolean released;

    private volatile OnDirtyListener dirtyListener = OnDirtyListener.NOP;

    private volatile Thread renderThread;
    /**
     * Client version recorded at context creation, always 2 or 3; only 3 turns on the per-channel
     * size checks in onDraw.
     */
    private int clientVersion;
    private EGLContext eglContext;

    public FramebufferRendererImpl() {
        renderer.setScaleType(GPUImage.ScaleType.FIT_XY_CAMERA_YUV_BUFFER);
    }

    /**
     * Reads one attribute of the config on the current display through the older EGL10 API and
     * throws when the query fails; e.g. EGL_RED_SIZE yields the red channel's bit count.
     */
    private int getConfigAttrib(final EGLConfig config, final int name) {
        final EGL10 egl = (EGL10) javax.microedition.khronos.egl.EGLContext.getEGL();
        if (!egl.eglGetConfigAttrib(egl.eglGetCurrentDisplay(), config, name, queryBuffer)) {
            GLMoreUtils.checkErrors("[eglGetConfigAttrib] false");
            throw new IllegalStateException("Can not get EGL config attribute " + Integer.toHexString(name));
        } else {
            GLMoreUtils.checkErrors("[eglGetConfigAttrib] true");
            return queryBuffer[0];
        }
    }

    private void checkNotReleased() {
        if (released) {
            // onDraw and onEGLContextCreated call this and throw once release has run.
            throw new IllegalArgumentException("Renderer had been released.");
        }
    }

    public final void notifyDirty() {
        // Calls the listener synchronously on the calling thread.
        dirtyListener.onDirty(this);
    }

    @Override
    public final void onDraw(final GL10 gl, int targetFramebufferId) {
        Log.d("FramebufferRendererImpl", "[onDraw] start");
        GLMoreUtils.reportErrors("[onDraw] start");
        checkNotReleased();
        // Ordering rule: onDraw is valid only after onEGLContextCreated has completed on this same
        // thread.
        if (!contextReady) {
            throw new IllegalStateException("Doesn't ever call #onEGLContextCreated()");
        }
        if (Thread.currentThread() != renderThread) {
            throw new IllegalStateException("Calling thread is different from the one that called #onEGLContextCreated()");
        }

        {
            final EGLContext context = EGL14.eglGetCurrentContext();
            if (context == EGL14.EGL_NO_CONTEXT) {
                GLMoreUtils.reportErrors("[eglGetCurrentContext]");
                throw new IllegalStateException("EGL_NO_CONTEXT");
            } else {
                GLMoreUtils.checkErrors("[eglGetCurrentContext]");
            }
            // Comparing native handles detects that the current context differs from the recorded
            // one, e.g. a context recreated without a new onEGLContextCreated call.
            if (context.getNativeHandle() != eglContext.getNativeHandle()) {
                throw new IllegalStateException("EGL context changed without calling #onEGLContextCreated()");
            }
        }

        // Saves the currently bound framebuffer so that it can be restored at the end of the draw.
        GLES20.glGetIntegerv(GLES20.GL_FRAMEBUFFER_BINDING, queryBuffer, 0);
        GLMoreUtils.checkErrors("[glGetIntegerv] GL_FRAMEBUFFER_BINDING");
        final int oldFramebufferId = queryBuffer[0];
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, targetFramebufferId);
        GLMoreUtils.checkErrors("[glBindFramebuffer]");

        // Framebuffer 0 is the default one and skips the attachment checks; any other framebuffer
        // must have a texture as its color attachment.
        if (targetFramebufferId != 0) {
            GLES20.glGetFramebufferAttachmentParameteriv(
                    GLES20.GL_FRAMEBUFFER,
                    GLES20.GL_COLOR_ATTACHMENT0,
                    GLES20.GL_FRAMEBUFFER_ATTACHMENT_OBJECT_TYPE,
                    queryBuffer, 0);
            GLMoreUtils.checkErrors("[glGetFramebufferAttachmentParameteriv] OBJECT_TYPE");
            if (queryBuffer[0] != GLES20.GL_TEXTURE) {
                throw new IllegalArgumentException("Framebuffer isn't bound with a texture");
            }

            // Channel sizes are queried only on ES 3, where these attachment parameters exist; an
            // ES 2 context accepts any color format.
            if (clientVersion == 3) {
                GLES30.glGetFramebufferAttachmentParameteriv(
                        GLES20.GL_FRAMEBUFFER,
                        GLES20.GL_COLOR_ATTACHMENT0,
                        GLES30.GL_FRAMEBUFFER_ATTACHMENT_RED_SIZE,
                        queryBuffer, 0);
                GLMoreUtils.checkErrors("[glGetFramebufferAttachmentParameteriv] RED_SIZE");
                if (queryBuffer[0] != 8) {
                    throw new IllegalArgumentException("Framebuffer's red size is not 8.");
                }
                GLES30.glGetFramebufferAttachmentParameteriv(
                        GLES20.GL_FRAMEBUFFER,
                        GLES20.GL_COLOR_ATTACHMENT0,
                        GLES30.GL_FRAMEBUFFER_ATTACHMENT_GREEN_SIZE,
                        queryBuffer, 0);
                GLMoreUtils.checkErrors("[glGetFramebufferAttachmentParameteriv] GREEN_SIZE");
                if (queryBuffer[0] != 8) {
                    throw new IllegalArgumentException("Framebuffer's green size is not 8.");
                }
                GLES30.glGetFramebufferAttachmentParameteriv(
                        GLES20.GL_FRAMEBUFFER,
                        GLES20.GL_COLOR_ATTACHMENT0,
                        GLES30.GL_FRAMEBUFFER_ATTACHMENT_BLUE_SIZE,
                        queryBuffer, 0);
                GLMoreUtils.checkErrors("[glGetFramebufferAttachmentParameteriv] BLUE_SIZE");
                if (queryBuffer[0] != 8) {
                    throw new IllegalArgumentException("Framebuffer's blue size is not 8.");
                }
            }
        }

        {
            Runnable runnable;
            // Drains the tasks queued by runOnDraw in FIFO order while the target framebuffer is
            // bound and before the frame is drawn; tasks added during draining run in the same
            // pass.
            while ((runnable = drawTasks.poll()) != null) {
                runnable.run();
            }
        }

        renderer.onDrawFrame(gl);

        // Restores the binding saved before the draw, leaving the caller's framebuffer as it was.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, oldFramebufferId);
        GLMoreUtils.reportErrors("[onDraw] end");
        Log.d("FramebufferRendererImpl", "[onDraw] end");
    }

    @Override
    public final void onEGLContextCreated(final GL10 gl, final EGLConfig config) {
        Log.d("FramebufferRendererImpl", "[onEGLContextCreated] start");
        GLMoreUtils.reportErrors("[onEGLContextCreated] start");
        checkNotReleased();
        // A repeated call is accepted and only logged; the new context replaces the recorded one
        // further down.
        if (contextReady) {
            Log.w("FramebufferRendererImpl", "EGL context lost?");
        }
        // The first call fixes the render thread, and every later call must come from that thread.
        if (renderThread != null && Thread.currentThread() != renderThread) {
            throw new IllegalStateException("Calling thread is different from the last call");
        }

        final EGLDisplay display;
        {
            display = EGL14.eglGetCurrentDisplay();
            if (display == EGL14.EGL_NO_DISPLAY) {
                GLMoreUtils.reportErrors("[eglGetCurrentDisplay]");
                throw new IllegalStateException("EGL_NO_DISPLAY");
            } else {
                GLMoreUtils.checkErrors("[eglGetCurrentDisplay]");
            }
        }

        final int version;
        {
            final EGLContext context = EGL14.eglGetCurrentContext();
            if (context == EGL14.EGL_NO_CONTEXT) {
                GLMoreUtils.reportErrors("[eglGetCurrentContext]");
                throw new IllegalStateException("EGL_NO_CONTEXT");
            } else {
                GLMoreUtils.checkErrors("[eglGetCurrentContext]");
            }

            if (!EGL14.eglQueryContext(display, context, EGL14.EGL_CONTEXT_CLIENT_VERSION, queryBuffer, 0)) {
                GLMoreUtils.checkErrors("[eglQueryContext] false");
                throw new IllegalStateException("Can not get EGL context client version.");
            } else {
                GLMoreUtils.checkErrors("[eglQueryContext] true");
            }
            version = queryBuffer[0];
            // Only ES 2 and ES 3 contexts pass; e.g. a version 1 context is rejected here.
            if (version != 2 && version != 3) {
                throw new IllegalArgumentException("Unsupported EGL context client version " + version);
            }
        }

        {
            final int name = getConfigAttrib(config, EGL10.EGL_RED_SIZE);
            if (name != 8) {
                throw new IllegalArgumentException("Unsupported EGL red size " + name);
            }
        }
        {
            final int name = getConfigAttrib(config, EGL10.EGL_GREEN_SIZE);
            if (name != 8) {
                throw new IllegalArgumentException("Unsupported EGL green size " + name);
            }
        }
        {
            final int name = getConfigAttrib(config, EGL10.EGL_BLUE_SIZE);
            if (name != 8) {
                throw new IllegalArgumentException("Unsupported EGL blue size " + name);
            }
        }
        {
            final int name = getConfigAttrib(config, EGL10.EGL_RENDERABLE_TYPE);
            // The config passes if it can render either ES 2 or ES 3.
            final int requirements = EGL14.EGL_OPENGL_ES2_BIT | EGLExt.EGL_OPENGL_ES3_BIT_KHR;
            if ((name & requirements) == 0) {
                throw new IllegalArgumentException("Unsupported EGL renderable type " + Integer.toHexString(name));
            }
        }

        // State is recorded only after every check has passed, so a failed call leaves the
        // previous thread, version and context unchanged.
        renderThread = Thread.currentThread();
        clientVersion = version;
        eglContext = EGL14.eglGetCurrentContext();

        renderer.onSurfaceCreated(gl, config);
        GLMoreUtils.reportErrors("[onEGLContextCreated] end");
        // Set last, so onDraw cannot pass its readiness check before renderer.onSurfaceCreated has
        // finished.
        contextReady = true;
        Log.d("FramebufferRendererImpl", "[onEGLContextCreated] end");
    }

    @Override
    public final void release(final GL10 gl) {
        // Only the first call releases the renderer; later calls return at once.
        if (released) {
            return;
        }
        released = true;
        renderer.release();
    }

    public final void runOnDraw(final Runnable runnable) {
        // The task runs on the render thread during the next onDraw.
        drawTasks.add(runnable);
    }

    @Override
    public final void setOnDirtyListener(final OnDirtyListener listener) {
        // Null is rejected; OnDirtyListener.NOP restores the default no-op listener.
        this.dirtyListener = checkNotNull(listener);
    }
}
