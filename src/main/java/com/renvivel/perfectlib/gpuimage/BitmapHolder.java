/*
 * Keeps a bitmap and the OpenGL texture made from it, and puts off bitmap changes until the GL
 * side asks for the texture. setBitmap only queues an update in an atomic slot. getTexture and
 * refresh run the latest queued update, then upload the current bitmap into the texture. release
 * deletes the texture, while refresh forgets the texture id without deleting it before loading
 * again.
 */
package com.renvivel.perfectlib.gpuimage;

import android.graphics.Bitmap;

import com.torletro.clgpuimage.OpenGlUtils;
import com.renvivel.common.debug.opengl.GlesErrorChecker;
import com.renvivel.common.opengl.GLMoreUtils;
import com.renvivel.common.utility.Bitmaps;

import java.util.concurrent.atomic.AtomicReference;

/**
 * used to provide OpenGL texture for bitmap.
 */
public final class BitmapHolder {

    /**
     * Holds at most one queued update, and each setBitmap replaces the one before it, so only the
     * newest bitmap is applied; getAndSet(null) hands each update to exactly one caller.
     */
    private final AtomicReference<Runnable> pendingAction = new AtomicReference<>();
    private int texture = OpenGlUtils.NO_TEXTURE;
    Bitmap bitmap;
    boolean dirty;

    private void applyPending() {
        final Runnable pending = this.pendingAction.getAndSet(null);
        if (pending != null) {
            pending.run();
        }
        // The upload passes the current texture id in and keeps the id that comes back, so the
        // first load starts from NO_TEXTURE. With no bitmap set, the texture stays NO_TEXTURE.
        if (!dirty && bitmap != null) {
            texture = OpenGlUtils.loadTexture(bitmap, texture, false);
            GLMoreUtils.checkErrors("GLBitmapHolder.loadTexture");
        }
    }

    private void reset() {
        texture = OpenGlUtils.NO_TEXTURE;
        dirty = false;
    }

    public final void refresh() {
        reset();
        applyPending();
    }

    public final void setBitmap(Bitmap bitmap) {
        pendingAction.set(new BitmapUpdater(this, bitmap));
    }

    public final int getTexture() {
        applyPending();
        return texture;
    }

    public final void release() {
        if (texture != OpenGlUtils.NO_TEXTURE) {
            GlesErrorChecker.deleteTextures(1, new int[]{texture}, 0);
        }
        reset();
    }

    @Override
    public final String toString() {
        return "GLBitmapHolder@" + Integer.toHexString(hashCode()) + " [bitmap=" + Bitmaps.toString(bitmap) + ", texture=" + texture + "]";
    }

}
