/*
 * Undoes an animated upload: it deletes the texture, clears the active flag and whichever buffer
 * field hairMode selects at the time it runs, and zeroes the stored size.
 */
package com.torletro.clgpuimage.cosmetic;

import android.opengl.GLES20;

import com.torletro.clgpuimage.OpenGlUtils;

final class BackgroundAnimatedTextureReleaser implements Runnable {
    private GPUImageBackgroundFilter filter;

    BackgroundAnimatedTextureReleaser(GPUImageBackgroundFilter filter) {
        this.filter = filter;
    }

    @Override
    public final void run() {
        GLES20.glDeleteTextures(1, new int[] { filter.animatedTexture }, 0);
        // With the handle reset and the size set to zero, the next upload creates and fully
        // allocates a new texture.
        filter.animatedTexture = OpenGlUtils.NO_TEXTURE;
        filter.animatedActive = false;

        if (filter.hairMode) {
            filter.foregroundMask = null;
        } else {
            filter.backgroundBuffer = null;
        }

        filter.animatedWidth = 0;
        filter.animatedHeight = 0;
    }
}
