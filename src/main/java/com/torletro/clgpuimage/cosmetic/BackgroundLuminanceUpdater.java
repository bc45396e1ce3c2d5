/*
 * Uploads a single-channel luminance image into the filter's hairTexture, creating the texture
 * with linear filtering and edge clamping on first use. sourceWidth and sourceHeight hold the
 * allocated size, so an image of the same dimensions only replaces the pixels and avoids
 * reallocating.
 */
package com.torletro.clgpuimage.cosmetic;

import android.opengl.GLES20;

import com.torletro.clgpuimage.OpenGlUtils;

import java.nio.ByteBuffer;

final class BackgroundLuminanceUpdater implements Runnable {
    private GPUImageBackgroundFilter filter;
    private int width;
    private int height;
    private ByteBuffer buffer;

    BackgroundLuminanceUpdater(GPUImageBackgroundFilter filter, int width, int height, ByteBuffer buffer) {
        this.filter = filter;
        this.width = width;
        this.height = height;
        this.buffer = buffer;
    }

    @Override
    public final void run() {
        if (filter.hairTexture == OpenGlUtils.NO_TEXTURE) {
            int[] tex = new int[1];
            GLES20.glGenTextures(1, tex, 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, tex[0]);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            filter.hairTexture = tex[0];
        }

        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, filter.hairTexture);
        // The texture is height wide and width tall. For example, width 480 and height 640
        // allocate 640 by 480 and store sourceWidth 640 and sourceHeight 480.
        if (filter.sourceHeight == width && filter.sourceWidth == height) {
            // Neither upload rewinds the buffer, so the pixels are read from its current position.
            GLES20.glTexSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, height, width, GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, buffer);
        } else {
            filter.sourceHeight = width;
            filter.sourceWidth = height;
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, height, width, 0, GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, buffer);
        }
    }
}
