package com.renvivel.common.utility;

import android.graphics.Bitmap;

public final class ImageUtils
{
    private ImageUtils()
    {
    }

    /**
     * Frees the pixels of a bitmap not yet recycled; null is ignored.
     */
    public static void recycleBitmap(final Bitmap bitmap)
    {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
