/*
 * Wraps Bitmap creation so that a null result from Bitmap.createBitmap becomes a
 * BitmapCreationError naming the requested size and parameters. It also adds copy, validity and
 * debug-string helpers.
 */
package com.renvivel.common.utility;

import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Matrix;

public final class Bitmaps {

    private Bitmaps() {
    }

    private static Bitmap checkBitmap(final Bitmap bitmap, final String description) {
        if (bitmap != null) {
            return bitmap;
        }

        // Throws instead of returning null, so the create methods never hand null to callers.
        throw new BitmapCreationError("Bitmap.createBitmap() returns null: " + description);
    }

    public static Bitmap copyBitmap(final Bitmap src) {
        // Every copy is ARGB_8888, whatever the source config, because the source is drawn at the
        // origin onto a new mutable bitmap of the same size.
        final Config dstConfig = Config.ARGB_8888;
        final Bitmap dst = Bitmaps.createBitmap(src.getWidth(), src.getHeight(), dstConfig);
        final Canvas canvas = new Canvas(dst);
        canvas.drawBitmap(src, 0, 0, null);
        return dst;
    }

    public static Bitmap createBitmap(final int width, final int height, final Config config) {
        // A failure here reports a description such as "100x50 ARGB_8888".
        return checkBitmap(Bitmap.createBitmap(width, height, config), width + "x" + height + " " + config);
    }

    public static Bitmap createBitmap(final Bitmap source, final int x, final int y, final int width, final int height, final Matrix sm, final boolean filter) {
        // The description reads like "20x10+5+3 matrix:null filter:true": size, then offset, then
        // transform.
        return checkBitmap(Bitmap.createBitmap(source, x, y, width, height, sm, filter),
                width + "x" + height + "+" + x + "+" + y + " matrix:" + sm + " filter:" + filter);
    }

    public static boolean isValid(final Bitmap bitmap) {
        // A recycled bitmap counts as invalid because its pixels can no longer be drawn.
        return bitmap != null && !bitmap.isRecycled();
    }

    public static String toString(final Bitmap bitmap) {
        if (bitmap == null) {
            return "null";
        }

        return String.valueOf(bitmap) +
                " [" +
                bitmap.getWidth() + "x" + bitmap.getHeight() +
                ", config=" + bitmap.getConfig() +
                ", hasAlpha=" + bitmap.hasAlpha() +
                ", isRecycled=" + bitmap.isRecycled() +
                ", isMutable=" + bitmap.isMutable() +
                "]";
    }

    /**
     * As a subclass of OutOfMemoryError, it is caught by any handler for allocation failures.
     */
    public static final class BitmapCreationError extends OutOfMemoryError {
        public BitmapCreationError(String description) {
            super(description);
        }
    }
}
