package com.torletro.clgpuimage.cosmetic;

import com.torletro.clgpuimage.OpenGlUtils;

import java.nio.ByteBuffer;

/**
 * Runnable that uploads a luminance buffer into the filter's image texture and resizes the filter
 * chain when the dimensions change.
 */
final class BackgroundLuminanceUploader implements Runnable {
    private GPUImageBackgroundFilter filter;
    private ByteBuffer buffer;
    private int width;
    private int height;

    BackgroundLuminanceUploader(GPUImageBackgroundFilter filter, ByteBuffer buffer, int width, int height) {
        this.filter = filter;
        this.buffer = buffer;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        // The current texture id is passed in and the result stored, so the handle is reused or
        // replaced by the loader.
        filter.imageTexture = OpenGlUtils.loadLuminanceTexture(buffer, width, height, filter.imageTexture);
        // The chain is resized when either width or height differs from the stored values. If
        // neither dimension changes, setSize is skipped.
        if (filter.filterChain != null && (filter.pendingCounterA != width || filter.pendingCounterB != height)) {
            filter.filterChain.setSize(width, height);
            filter.pendingCounterA = width;
            filter.pendingCounterB = height;
        }
    }
}
