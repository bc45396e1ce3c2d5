/*
 * Runs on the GL thread. It deletes the static texture, marks the slot inactive, drops the buffer
 * reference that matches the current hairMode and zeroes the stored size. The next
 * BackgroundStaticFrameUploader then creates a new texture and allocates its storage.
 */
package com.torletro.clgpuimage.cosmetic;

import android.opengl.GLES20;

import com.torletro.clgpuimage.OpenGlUtils;

/**
 * Static-slot counterpart of BackgroundAnimatedTextureReleaser.
 */
final class BackgroundStaticTextureReleaser implements Runnable {
    private GPUImageBackgroundFilter filter;

    BackgroundStaticTextureReleaser(GPUImageBackgroundFilter filter) {
        this.filter = filter;
    }

    @Override
    public final void run() {
        GLES20.glDeleteTextures(1, new int[] { filter.staticTexture }, 0);
        filter.staticTexture = OpenGlUtils.NO_TEXTURE;
        filter.staticActive = false;

        if (filter.hairMode) {
            filter.foregroundMask = null;
        } else {
            filter.backgroundBuffer = null;
        }

        // Zeroing forces the next static upload to reallocate.
        filter.staticWidth = 0;
        filter.staticHeight = 0;
    }
}
