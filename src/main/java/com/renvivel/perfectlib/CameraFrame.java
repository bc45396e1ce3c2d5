package com.renvivel.perfectlib;

import com.renvivel.perfectlib.core.FrameProcessingThread;

/**
 * Represents a video frame from camera.
 */
public final class CameraFrame {
    /**
     * Fields are package-visible so the pipeline can read the frame without accessors.
     */
    final byte[] data;
    final int width;
    final int height;
    final boolean needToResetTracking;
    private int frameOrientation;
    /**
     * Separates "never set" from an explicit 0, so an unset orientation leaves the target frame's
     * value untouched.
     */
    private boolean hasFrameOrientation;

    /**
     * @param data A YUV 4:2:0 frame buffer of at least width * height * 3 / 2 bytes.
     * @param width frame width, must be positive even number
     * @param height frame height, must be positive even number
     * @param needToResetTracking {@code true} to reset tracking, {@code false} otherwise.
     */
    public CameraFrame(final byte[] data, final int width, final int height, final boolean needToResetTracking) {
        if (width <= 0 || (width % 2) != 0) throw new IllegalArgumentException("width must be positive even number");
        if (height <= 0 || (height % 2) != 0) throw new IllegalArgumentException("height must be positive even number");
        // YUV 4:2:0 uses one luma byte per pixel plus half as much chroma; for 640x480 that is
        // 307200 + 153600 = 460800 bytes.
        final int minByteArrayLength = width * height + ((width * height) >> 1);
        // A null data array throws NullPointerException here instead of IllegalArgumentException.
        if (data.length < minByteArrayLength) {
            throw new IllegalArgumentException("data has insufficient length");
        }

        // The array is kept by reference, not copied, so later caller changes show through.
        this.data = data;
        this.width = width;
        this.height = height;
        this.needToResetTracking = needToResetTracking;
    }

    /**
     * Set the orientation of the frame buffer.
     * Valid value: 0, 90, 180 and 270. Any other value is treated as 0.
     */
    public final void setFrameOrientation(final int frameOrientation) {
        this.hasFrameOrientation = true;
        this.frameOrientation = frameOrientation;
    }

    final void setFrameOrientation(final FrameProcessingThread.Frame f) {
        if (hasFrameOrientation) {
            // Any value other than 0, 90, 180 or 270 is written as 0.
            f.frameOrientation = frameOrientation == 0 || frameOrientation == 90 ||
                frameOrientation == 180 || frameOrientation == 270 ? frameOrientation : 0;
        }
    }
}
