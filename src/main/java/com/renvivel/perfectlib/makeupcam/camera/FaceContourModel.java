/*
 * Static helpers that turn a face contour setting into what the renderer needs. They pick its
 * color, intensity and shimmer from the palette by index, load its mask image as an ALPHA_8
 * bitmap, read the mask's top-left anchor, and build a profile holding the bitmap's raw bytes plus
 * that anchor. Masks come from LiveSettingCtrl by pattern id and are chosen by the setting's mask
 * index. Invalid or missing settings give neutral results: 0, null or a zero Point.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.text.TextUtils;

import com.renvivel.common.PfCommons;
import com.renvivel.common.utility.MoreCollections;
import com.renvivel.perfectlib.makeupcam.utility.BitmapUtils;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Objects;

public final class FaceContourModel
{
    /**
     * Flattens a bitmap to one byte per pixel. It first tries EyeModel.getByteArray; if that
     * throws anything, it falls back to reading each pixel's red channel in row-major order,
     * giving width * height bytes.
     */
    private static byte[] getBitmapBytes(Bitmap bitmap)
    {
        Objects.requireNonNull(bitmap, "bitmap is null!!!");

        try
        {
            return EyeModel.getByteArray(bitmap);
        } catch (Throwable t)
        {
            // fall through
        }

        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();
        final int stride = bitmap.getRowBytes();

        if (bitmap.getConfig() != Bitmap.Config.ARGB_8888 && stride / width != 4)
        {
            throw new IllegalArgumentException("Unsupported bitmap!!! config=" + bitmap.getConfig() + ", stride=" + stride + ", width=" + width);
        }

        ByteBuffer byteBuffer = ByteBuffer.allocate(width * height);

        for (int row = 0; row < height; ++row)
        {
            for (int col = 0; col < width; col++)
            {
                byteBuffer.put((byte) Color.red(bitmap.getPixel(col, row)));
            }
        }

        return byteBuffer.array();
    }

    /**
     * Returns 0 for a null setting or a palette index outside the color list; for example, index 2
     * with two colors gives 0.
     */
    public static int getColor(FaceContourPayload.Setting setting)
    {
        if (setting == null)
        {
            return 0;
        }
        int index = setting.getPaletteColorIndex();
        if (index >= 0 && index < setting.getMakeupColors().size())
        {
            return setting.getMakeupColors().get(index).getColor();
        }
        return 0;
    }

    /**
     * Returns null when the setting is null, has no pattern id or has a negative mask index, or
     * when the chosen mask has no source. The mask index is used without an upper bound check, so
     * it must be below the mask count.
     */
    public static Bitmap getFaceContourModelImage(LiveSettingCtrl ctrl, FaceContourPayload.Setting setting)
    {
        if (setting == null || TextUtils.isEmpty(setting.getPatternId()) || setting.getPatternMaskIndex() < 0)
        {
            return null;
        }
        String patternId = setting.getPatternId();
        int index = setting.getPatternMaskIndex();

        List<YMKPrimitiveData.Mask> masks = ctrl.getMasks(patternId);
        String src = MoreCollections.isEmpty(masks) ? null : masks.get(index).getSrc();

        if (TextUtils.isEmpty(src)){
            return null;
        }

        // requireNonNull turns a failed decode into a NullPointerException.
        Bitmap bitmap = Objects.requireNonNull(BitmapUtils.getBitmap(PfCommons.getApplicationContext(), src, BitmapUtils.alpha8Opt));
        if (bitmap.getConfig() == Bitmap.Config.ALPHA_8){// best case
            return bitmap;
        }else{
            // Bytes are read before recycle, since a recycled bitmap's pixels can no longer be
            // read; the new ALPHA_8 bitmap takes the bytes as one alpha value per pixel.
            byte[] bitmapBytes = getBitmapBytes(bitmap);
            Bitmap alpha = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ALPHA_8);
            bitmap.recycle();
            alpha.copyPixelsFromBuffer(ByteBuffer.wrap(bitmapBytes));
            return alpha;
        }
    }

    /**
     * Copies the raw pixels, including any row padding, and records the stride, so the consumer
     * steps rows by m_stride, not by m_width. Returns null if either argument is null.
     */
    public static FaceContourProfile getFaceContourProfile(Bitmap ModelImage, Point ROI)
    {
        if (ModelImage == null || ROI == null)
        {
            return null;
        }
        FaceContourProfile profile = new FaceContourProfile();
        profile.m_height = ModelImage.getHeight();
        profile.m_width = ModelImage.getWidth();
        profile.m_stride = ModelImage.getRowBytes();

        ByteBuffer byteBuffer = ByteBuffer.allocate(ModelImage.getRowBytes() * ModelImage.getHeight());
        ModelImage.copyPixelsToBuffer(byteBuffer);

        profile.m_data = byteBuffer.array();
        profile.m_roi_start.x = ROI.x;
        profile.m_roi_start.y = ROI.y;
        return profile;
    }

    /**
     * Gives a zero Point for an invalid setting or an empty mask list. Otherwise it returns the
     * chosen mask's anchor, with the same unchecked upper bound on the index as
     * getFaceContourModelImage.
     */
    public static Point getFaceContourRoi(LiveSettingCtrl ctrl, FaceContourPayload.Setting setting)
    {
        if (setting == null || TextUtils.isEmpty(setting.getPatternId()) || setting.getPatternMaskIndex() < 0)
        {
            return new Point();
        }

        List<YMKPrimitiveData.Mask> masks = ctrl.getMasks(setting.getPatternId());

        if (MoreCollections.isEmpty(masks))
        {
            return new Point();
        }

        return masks.get(setting.getPatternMaskIndex()).getAnchorLeftTop();
    }

    /**
     * Same index rule as getColor, reading the intensity instead.
     */
    public static int getIntensity(FaceContourPayload.Setting setting)
    {
        if (setting == null)
        {
            return 0;
        }
        int index = setting.getPaletteColorIndex();
        if (index >= 0 && index < setting.getMakeupColors().size())
        {
            return setting.getMakeupColors().get(index).getIntensity();
        }
        return 0;
    }

    /**
     * Same index rule as getColor, reading the shimmer intensity.
     */
    public static int getShimmerIntensity(FaceContourPayload.Setting setting)
    {
        if (setting == null)
        {
            return 0;
        }
        int index = setting.getPaletteColorIndex();
        if (index >= 0 && index < setting.getMakeupColors().size())
        {
            return setting.getMakeupColors().get(index).getShimmerIntensity();
        }
        return 0;
    }

    /**
     * Private so the class, which has only static methods, can't be instantiated.
     */
    private FaceContourModel()
    {
    }

}
