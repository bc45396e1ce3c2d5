package com.renvivel.perfectlib;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.torletro.clgpuimage.hand.CLHandARFilter;
import com.renvivel.perfectlib.jniproxy.CUIHandAR;

import java.nio.ByteBuffer;

/**
 * Live camera target of the hand try-on appliers: the hand tracker's engine draws the nails, ring,
 * watch or bracelet on the preview, so applying gives no bitmap (null). The appliers' tasks are
 * held in taskDisposables; once they are disposed the camera counts as released.
 */
public final class HandCam extends HandApplierTarget {

    @FunctionalInterface
    interface OnPictureTakenListener {
        OnPictureTakenListener NOP = () -> {};

        void onTaken();
    }

    volatile OnPictureTakenListener onPictureTakenListener = OnPictureTakenListener.NOP;

    HandCam(CUIHandAR handAR) {
        super(new HandEngineCtrl("HandCam", handAR, () -> null));
    }

    /**
     * Reads the nail art image at the path into the image's RGBA pixels.
     */
    static void loadNailArtImage(String path, CLHandARFilter.NailArtImage image) {
        final Bitmap bitmap = decode(path);
        image.buffer = toPixels(bitmap);
        image.width = bitmap.getWidth();
        image.height = bitmap.getHeight();
        bitmap.recycle();
    }

    /**
     * Reads the nail tip image at the path into the shape's RGBA pixels.
     */
    static void loadNailTipShape(String path, CLHandARFilter.NailTipShape shape) {
        final Bitmap bitmap = decode(path);
        shape.buffer = toPixels(bitmap);
        shape.width = bitmap.getWidth();
        shape.height = bitmap.getHeight();
        bitmap.recycle();
    }

    /**
     * Reads the nail tip outline at the path and fills it with the colour: each pixel keeps its
     * alpha and takes the colour's red, green and blue.
     */
    static void loadNailTipShape(String path, int color, CLHandARFilter.NailTipShape shape) {
        final Bitmap outline = decode(path);
        final int width = outline.getWidth();
        final int height = outline.getHeight();
        final int[] pixels = new int[width * height];
        outline.getPixels(pixels, 0, width, 0, 0, width, height);
        outline.recycle();
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = Color.argb(Color.alpha(pixels[i]), Color.red(color), Color.green(color), Color.blue(color));
        }
        final Bitmap tinted = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        shape.buffer = toPixels(tinted);
        shape.width = width;
        shape.height = height;
        tinted.recycle();
    }

    /**
     * The engine draws the nails in one mode at a time, so polish and tips can't be mixed among the
     * enabled nails.
     */
    static void validateHandARParameters(CLHandARFilter.HandARParameters parameters) {
        final CLHandARFilter.HandARMetadata.CurrentVTOMode mode = getVtoMode(parameters);
        for (CLHandARFilter.NailPbrFinish finish : parameters.nail_pbr_finish) {
            if (finish.is_enabled && finish.vtoMode != mode) {
                throw new IllegalArgumentException("Nail polish and nail tips can't be applied together.");
            }
        }
    }

    /**
     * The mode of the first enabled nail; polish when no nail is enabled.
     */
    static CLHandARFilter.HandARMetadata.CurrentVTOMode getVtoMode(CLHandARFilter.HandARParameters parameters) {
        for (CLHandARFilter.NailPbrFinish finish : parameters.nail_pbr_finish) {
            if (finish.is_enabled) {
                return finish.vtoMode;
            }
        }
        return CLHandARFilter.HandARMetadata.CurrentVTOMode.NailPolishVTOMode;
    }

    private static Bitmap decode(String path) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        final Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IllegalArgumentException("Can't decode the nail image " + path);
        }
        return bitmap;
    }

    private static ByteBuffer toPixels(Bitmap bitmap) {
        final ByteBuffer buffer = ByteBuffer.allocateDirect(bitmap.getByteCount());
        bitmap.copyPixelsToBuffer(buffer);
        buffer.rewind();
        return buffer;
    }
}
