/*
 * Puts one RGBA frame into the filter's animated texture and records the texture's state on the
 * filter. The buffer is first stored in foregroundMask or backgroundBuffer, depending on hairMode.
 * The texture is then created if needed, filled, and its size saved, so a later frame of the same
 * size updates it in place. Its GL calls need a current GL context.
 */
package com.torletro.clgpuimage.cosmetic;

import android.opengl.GLES20;

import com.torletro.clgpuimage.OpenGlUtils;
import com.torletro.clgpuimage.util.TextureAlignmentUtil;

import java.nio.Buffer;
import java.nio.ByteBuffer;

final class BackgroundAnimatedFrameUploader implements Runnable {
    private GPUImageBackgroundFilter filter;
    private Buffer buffer;
    private int width;
    private int height;
    private boolean flipped;
    private TextureAlignmentUtil.AlignMode alignMode;

    BackgroundAnimatedFrameUploader(GPUImageBackgroundFilter filter, Buffer buffer, int width, int height, boolean flipped, TextureAlignmentUtil.AlignMode alignMode) {
        this.filter = filter;
        this.buffer = buffer;
        this.width = width;
        this.height = height;
        this.flipped = flipped;
        this.alignMode = alignMode;
    }

    @Override
    public final void run() {
        if (filter.hairMode) {
            filter.foregroundMask = (ByteBuffer) buffer;
        } else {
            filter.backgroundBuffer = (ByteBuffer) buffer;
        }
        filter.animatedActive = true;

        // The texture is created on the first frame and again after the releaser resets the
        // handle. Linear filtering and edge clamping are set only at creation.
        if (filter.animatedTexture == OpenGlUtils.NO_TEXTURE) {
            int[] tex = new int[1];
            GLES20.glGenTextures(1, tex, 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, tex[0]);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            filter.animatedTexture = tex[0];
        }

        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, filter.animatedTexture);
        // Reuse the existing texture storage when the size is unchanged.
        if (filter.animatedHeight == this.width && filter.animatedWidth == this.height) {
            // rewind sets the position to zero, so the whole frame is read from its start.
            GLES20.glTexSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, height, width, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer.rewind());
        } else {
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, height, width, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer.rewind());
        }

        filter.animatedWidth = this.height;
        filter.animatedHeight = this.width;
        filter.animatedPremultiplied = flipped;
        filter.updateTexCoords(0, alignMode);
    }
}
