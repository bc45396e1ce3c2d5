package com.renvivel.perfectlib.makeupcam.utility;

import android.graphics.Bitmap;

import com.renvivel.perfectlib.core.FrameProcessingThread;

/**
 * Camera helpers of the makeup camera.
 */
public final class CameraUtils {
    private CameraUtils() {
    }

    /** A taken picture as a frame of the engine's NV21 input. */
    public static final class PictureTaken {
        private PictureTaken() {
        }

        /** A frame holding the given NV21 buffer of width by height pixels. */
        public static FrameProcessingThread.Frame newFrame(final byte[] nv21, final int width, final int height) {
            final FrameProcessingThread.Frame frame = new FrameProcessingThread.Frame();
            frame.data = nv21;
            frame.width = width;
            frame.height = height;
            return frame;
        }

        /**
         * The bitmap as NV21 (a full-size luma plane, then interleaved V/U at half size); its width
         * and height must be even. With recycle, the bitmap is recycled afterwards.
         */
        public static byte[] getNV21(final Bitmap bitmap, final boolean recycle) {
            final int width = bitmap.getWidth();
            final int height = bitmap.getHeight();
            final int[] argb = new int[width * height];
            bitmap.getPixels(argb, 0, width, 0, 0, width, height);
            if (recycle) {
                bitmap.recycle();
            }
            final byte[] nv21 = new byte[width * height * 3 / 2];
            int uvIndex = width * height;
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    final int pixel = argb[y * width + x];
                    final int r = (pixel >> 16) & 0xFF;
                    final int g = (pixel >> 8) & 0xFF;
                    final int b = pixel & 0xFF;
                    nv21[y * width + x] = (byte) clamp(((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);
                    if ((y & 1) == 0 && (x & 1) == 0) {
                        nv21[uvIndex++] = (byte) clamp(((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);
                        nv21[uvIndex++] = (byte) clamp(((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
                    }
                }
            }
            return nv21;
        }

        private static int clamp(final int value) {
            return Math.max(0, Math.min(255, value));
        }
    }
}
