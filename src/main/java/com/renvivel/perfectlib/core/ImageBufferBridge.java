package com.renvivel.perfectlib.core;

import android.graphics.Bitmap;

import com.renvivel.common.utility.Bitmaps;
import com.renvivel.perfectlib.jniproxy.CImageBuffer;
import com.renvivel.perfectlib.jniproxy.PixelFormat;

/**
 * Provides methods for building a bridge between Android Bitmap and PerfectLib CImageBuffer.
 */
public final class ImageBufferBridge
{
    private ImageBufferBridge() {
    }

    /**
     * Attaches the input bitmap and swapping Blue and Red channel then returns the attached CImageBuffer.
     * @param bitmap The bitmap with config "ARGB_8888" that you want to attach.
     * @return CImageBuffer attached with the input bitmap.
     */
    public static CImageBuffer lockAndSwap(final Bitmap bitmap)
    {
        // Channels are swapped in place inside the bitmap, so it must be released with
        // unlockAndSwap to restore its colors.
        final CImageBuffer imageBuffer = lockPixels(bitmap);
        try {
            swapRB(imageBuffer);
        } catch (final RuntimeException e) {
            unlockPixels(imageBuffer);
            throw e;
        }
        return imageBuffer;
    }

    /**
     * Attaches the input bitmap then returns the attached CImageBuffer.
     * @param bitmap The bitmap with config "ARGB_8888" that you want to attach.
     * @return CImageBuffer attached with the input bitmap.
     */
    public static CImageBuffer lockPixels(final Bitmap bitmap)
    {
        // Only ARGB_8888 matches the 32-bit RGBA buffer format used below.
        if (bitmap.getConfig() != Bitmap.Config.ARGB_8888) {
            throw new IllegalArgumentException("The bitmap config is " + bitmap.getConfig() + ". But it must be ARGB_8888.");
        }

        final CImageBuffer imageBuffer = new CImageBuffer(PixelFormat.Format32bppRGBA);
        if (!imageBuffer.AttachAndroidBitmap(bitmap)) {
            imageBuffer.delete();
            throw new IllegalStateException("Couldn't attach to bitmap. " + Bitmaps.toString(bitmap));
        }
        return imageBuffer;
    }

    /**
     * Swaps the Blue and Red channel of the input CImageBuffer.
     * @param imageBuffer The input CImageBuffer.
     */
    public static void swapRB(final CImageBuffer imageBuffer)
    {
        if (!CImageBuffer.SwapColorChannel(imageBuffer)) {
            throw new IllegalStateException("SwapColorChannel() failed.");
        }
    }

    /**
     * Swaps the Blue and Red channel back, then detaches the bitmap and deletes the buffer.
     * @param imageBuffer The CImageBuffer attached with a bitmap.
     */
    public static void unlockAndSwap(final CImageBuffer imageBuffer)
    {
        // Swaps back before detaching so the bitmap is left in its original channel order.
        swapRB(imageBuffer);
        unlockPixels(imageBuffer);
    }

    /**
     * Detaches the bitmap and deletes the buffer.
     * @param imageBuffer The CImageBuffer attached with a bitmap.
     */
    public static void unlockPixels(final CImageBuffer imageBuffer)
    {
        imageBuffer.DetachAndroidBitmap();
        imageBuffer.delete();
    }
}
