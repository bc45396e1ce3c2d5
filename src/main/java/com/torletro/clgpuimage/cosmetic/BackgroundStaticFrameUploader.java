/*
 * Uploads an RGBA frame into the background filter's static texture on the GL thread. The texture
 * is created on the first run and its storage is reused while the frame size stays the same. The
 * same buffer is handed to the filter as either the foreground mask or the background buffer,
 * depending on hairMode. The run then records the sizes, alignMode and the flipped flag, and
 * recomputes the texture coordinates of slot 1. BackgroundStaticTextureReleaser clears this state,
 * so an upload after a release starts again with a new texture.
 */
package com.torletro.clgpuimage.cosmetic;

import android.opengl.GLES20;

import com.torletro.clgpuimage.OpenGlUtils;
import com.torletro.clgpuimage.util.TextureAlignmentUtil;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Same as BackgroundAnimatedFrameUploader but targets the static texture, and also records
 * alignMode on the filter.
 */
final class BackgroundStaticFrameUploader implements Runnable {
    private GPUImageBackgroundFilter filter;
    private Buffer buffer;
    private int width;
    private int height;
    private TextureAlignmentUtil.AlignMode alignMode;
    private boolean flipped;

    BackgroundStaticFrameUploader(GPUImageBackgroundFilter filter, Buffer buffer, int width, int height, TextureAlignmentUtil.AlignMode alignMode, boolean flipped) {
        this.filter = filter;
        this.buffer = buffer;
        this.width = width;
        this.height = height;
        this.alignMode = alignMode;
        this.flipped = flipped;
    }

    @Override
    public final void run() {
        // The cast needs the buffer to be a ByteBuffer; any other Buffer type throws
        // ClassCastException before any GL call is made.
        if (filter.hairMode) {
            filter.foregroundMask = (ByteBuffer) buffer;
        } else {
            filter.backgroundBuffer = (ByteBuffer) buffer;
        }
        filter.staticActive = true;

        // -1 means no texture yet; BackgroundStaticTextureReleaser resets it to -1.
        if (filter.staticTexture == OpenGlUtils.NO_TEXTURE) {
            int[] tex = new int[1];
            GLES20.glGenTextures(1, tex, 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, tex[0]);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            filter.staticTexture = tex[0];
        }

        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, filter.staticTexture);
        // Reuse the existing texture storage when the size is unchanged.
        if (filter.staticHeight == this.width && filter.staticWidth == this.height) {
            // Example: a frame 640 wide and 480 tall is stored as staticWidth 480 and staticHeight
            // 640. A second 640x480 frame then passes the check, and only its pixels are replaced.
            GLES20.glTexSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, height, width, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer.rewind());
        } else {
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, height, width, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer.rewind());
        }

        // The sizes are stored swapped, matching the swapped GL call, so the check above compares
        // the same quantities on the next run.
        filter.staticWidth = this.height;
        filter.staticHeight = this.width;
        // Only this uploader saves alignMode on the filter itself.
        filter.alignMode = alignMode;
        filter.staticPremultiplied = flipped;
        // Index 1 selects the static slot.
        filter.updateTexCoords(1, alignMode);
    }
}
