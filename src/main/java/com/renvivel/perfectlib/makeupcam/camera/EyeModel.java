/*
 * Loads an eye makeup style's masks into one or two byte arrays, one alpha byte per pixel, for a
 * 450 by 300 eye image. Eye-liner styles take the first two masks in list order. Other modes place
 * each mask by its position: upper or position-less masks go to slot 0 and the lower one to slot
 * 1. Each mask is decoded at half size, clipped to the model size, reduced to its alpha channel
 * and flattened with getByteArray; any slot left empty is filled with zeros and reported through
 * the log.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;

import com.renvivel.common.PfCommons;
import com.renvivel.common.utility.Bitmaps;
import com.renvivel.common.utility.ImageUtils;
import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.makeupcam.utility.BitmapUtils;
import com.renvivel.perfectlib.ymk.model.BeautyMode;

import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class EyeModel
{
    /**
     * Mask bitmaps are clipped to this size, and zero-filled slots hold WIDTH * HEIGHT bytes,
     * 135000 for 450 by 300.
     */
    public static final int WIDTH = 450;
    public static final int HEIGHT = 300;

    /**
     * Four fixed points in the 450 by 300 model space, set once in the static block; the array is
     * public and its PointF entries are mutable.
     */
    public static final PointF[] referencePoints = new PointF[4];
    public byte[][] eye_model_images;

    static final BitmapFactory.Options decodeOptions = new BitmapFactory.Options();

    static {
        decodeOptions.inPreferredConfig = Bitmap.Config.ALPHA_8;

        referencePoints[0] = new PointF(142.0f, 143.5f);
        referencePoints[1] = new PointF(229.0f, 106.5f);
        referencePoints[2] = new PointF(316.5f, 143.5f);
        referencePoints[3] = new PointF(229.0f, 181.0f);
    }

    /**
     * Loads the masks through the application context right away, so the images are ready when the
     * constructor returns.
     */
    public EyeModel(LiveSettingCtrl ctrl, String styleId, BeautyMode beautyMode)
    {
        if (beautyMode == BeautyMode.EYE_LINES){
            loadLinerMasks(PfCommons.getApplicationContext(), ctrl, styleId);
        }
        else{
            loadPositionedMasks(PfCommons.getApplicationContext(), ctrl, styleId);
        }
    }

    private void allocateImageSlots(int size){
        eye_model_images = new byte[size][];
    }

    private void loadLinerMasks(Context context, LiveSettingCtrl ctrl, String styleId)
    {
        List<YMKPrimitiveData.Mask> masks = ctrl.getMasks(styleId);
        // At most two slots, and the loop fills only those slots, so masks past the second are
        // not loaded.
        allocateImageSlots(Math.min(masks.size(), 2));
        for (int i = 0; i < eye_model_images.length; ++i){
            Bitmap mask = getMaskBitmap(context,masks.get(i));
            if (mask != null){
                // extractAlpha makes a new bitmap, so the decoded one can be recycled at once
                // after it.
                Bitmap alpha = mask.extractAlpha();
                ImageUtils.recycleBitmap(mask);
                eye_model_images[i] = getByteArray(alpha);
            }
        }
        if (!fillMissingImages()){
            Log.wtf("EyeModel", new CorruptMasksException(styleId,masks));
        }
    }

    /**
     * Puts a zeroed WIDTH * HEIGHT array in every slot that no mask filled, so callers always find
     * a full-size array in each slot. Returns true only when nothing was missing; with zero slots
     * it returns true.
     */
    private boolean fillMissingImages(){
        boolean isMissing = false;
        for (int i = 0; i < eye_model_images.length; ++i){
            if (eye_model_images[i] == null){
                Log.w("EyeModel", "Unassigned images["+i+"]");
                eye_model_images[i] = new byte[WIDTH*HEIGHT];
                isMissing = true;
            }

        }
        return !isMissing;
    }

    private void loadPositionedMasks(Context context, LiveSettingCtrl ctrl, String styleId)
    {
        List<YMKPrimitiveData.Mask> masks = ctrl.getMasks(styleId);
        Map<YMKPrimitiveData.Mask.Position,YMKPrimitiveData.Mask> maskPositionMap = new EnumMap<>(YMKPrimitiveData.Mask.Position.class);
        // Masks are bucketed by position; a later mask with the same position replaces an earlier
        // one, and positions other than these three are dropped.
        for (YMKPrimitiveData.Mask mask : masks){
            switch (mask.getPosition()){
                case UPPER:
                case LOWER:
                    // fall through
                case NONE:
                    maskPositionMap.put(mask.getPosition(), mask);
                    break;
            }
        }

        // UPPER and NONE both target slot 0, so an upper mask wins over a position-less one.
        if (maskPositionMap.containsKey(YMKPrimitiveData.Mask.Position.UPPER) && maskPositionMap.containsKey(YMKPrimitiveData.Mask.Position.NONE)){
            maskPositionMap.remove(YMKPrimitiveData.Mask.Position.NONE);
        }

        // EnumMap returns values in the enum's declaration order, not the input order.
        Collection<YMKPrimitiveData.Mask> orderedMasks = maskPositionMap.values();

        // Sized from the kept masks, with room for slot 1 whenever a lower mask is kept.
        allocateImageSlots(maskPositionMap.containsKey(YMKPrimitiveData.Mask.Position.LOWER) ? 2 : Math.min(orderedMasks.size(),2));

        // Example: if only a lower mask is kept, there are two slots; slot 1 gets the mask, and
        // fillMissingImages zero-fills slot 0 and reports it.
        for (YMKPrimitiveData.Mask mask: orderedMasks){
            int targetIndex;
            switch (mask.getPosition()){
                case UPPER:
                case NONE:
                    targetIndex = 0;
                    break;
                case LOWER:
                    targetIndex = 1;
                    break;
                default:
                    Log.e("EyeModel", "Unexpected position: " + mask.getPosition());
                    continue;
            }
            Bitmap b = getMaskBitmap(context, mask);
            if (b != null) {
                Bitmap alpha = b.extractAlpha();
                ImageUtils.recycleBitmap(b);
                eye_model_images[targetIndex] = getByteArray(alpha);

            }
        }
        // The CorruptMasksException is built and handed to the log call, not thrown, so
        // construction still completes.
        if (!fillMissingImages()){
            Log.wtf("EyeModel", new CorruptMasksException(styleId,orderedMasks));
        }
    }

    /**
     * The message carries the style id and the masks' string forms.
     */
    static final class CorruptMasksException extends RuntimeException {
        CorruptMasksException(String styleId, Collection<YMKPrimitiveData.Mask> masks) {
            super("Possible corrupt masks: id:"+styleId+" masks:"+masks);
        }
    }

    /**
     * Returns a tightly packed array of one byte per pixel. When rows have no padding, the
     * ByteBuffer's backing array is returned as is. Otherwise each row's first width bytes are
     * copied and the padding is dropped. Example: width 3, stride 4 and height 2 read 8 bytes and
     * return 6.
     */
    public static byte[] getByteArray(final Bitmap bitmap) {
        Objects.requireNonNull(bitmap, "bitmap is null!!!");

        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();
        final int stride = bitmap.getRowBytes();

        if (bitmap.getConfig() != Bitmap.Config.ALPHA_8 && stride / width != 1) {
            throw new IllegalArgumentException(
                    "Unsupported bitmap!!! config=" + bitmap.getConfig()
                            + ", stride=" + stride + ", width=" + width);
        }

        // A heap buffer is used so array() can expose its contents; its size, stride * height,
        // matches the bitmap's byte count, as copyPixelsToBuffer needs.
        ByteBuffer byteBuffer = ByteBuffer.allocate(stride * height);
        bitmap.copyPixelsToBuffer(byteBuffer);

        final byte[] buffer = byteBuffer.array();

        if (width == stride) {
            return buffer;
        }

        byte[] dst = new byte[width * height];

        for (int row = 0; row < height; ++row) {
            System.arraycopy(buffer, row * stride, dst, row * width, width);
        }

        return dst;
    }

    /**
     * Decodes a mask as ALPHA_8 with inSampleSize 2, which halves each side, so a 900 by 600
     * source decodes to 450 by 300. Returns null when decoding yields nothing.
     */
    public static Bitmap getMaskBitmap(Context context, YMKPrimitiveData.Mask mask){
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inSampleSize = 2;
        opt.inPreferredConfig = Bitmap.Config.ALPHA_8;

        Bitmap maskBitmap = BitmapUtils.getBitmap(context, mask.getSrc(), opt);
        if (maskBitmap != null){
            // Any other size is clipped to 450 by 300 from the left edge. A height of 325 starts
            // at row 25, keeping the bottom 300 rows; other heights start at row 0.
            if (maskBitmap.getWidth() != WIDTH || maskBitmap.getHeight() != HEIGHT) {
                final int yoffset = maskBitmap.getHeight() == 325 ? 25 : 0;
                Bitmap clipped = Bitmaps.createBitmap(maskBitmap, 0, yoffset, WIDTH, HEIGHT, null, true);
                maskBitmap = clipped;
            }
            return maskBitmap;
        }else {
            return null;
        }
    }
}
