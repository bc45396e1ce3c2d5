package com.renvivel.perfectlib.makeupcam.utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.renvivel.common.io.IO;
import com.renvivel.common.utility.AssetUtils;
import com.renvivel.common.utility.Log;

import java.io.FileInputStream;
import java.io.InputStream;

/**
 * Decodes the SDK's images, from a file path or an "assets://" path.
 */
public final class BitmapUtils {
    /** Decoding options: full size, ARGB_8888. */
    public static final BitmapFactory.Options defaultOpt = new BitmapFactory.Options();
    /** Decoding options for masks: full size, alpha channel only. */
    public static final BitmapFactory.Options alpha8Opt = new BitmapFactory.Options();

    static {
        defaultOpt.inPreferredConfig = Bitmap.Config.ARGB_8888;
        alpha8Opt.inPreferredConfig = Bitmap.Config.ALPHA_8;
    }

    private BitmapUtils() {
    }

    /** The decoded image, or null when the path can't be read or decoded. */
    public static Bitmap getBitmap(final Context context, final String path, final BitmapFactory.Options options) {
        InputStream in = null;
        try {
            in = path.startsWith(AssetUtils.URI_SCHEME)
                    ? context.getAssets().open(path.substring(AssetUtils.URI_SCHEME.length()))
                    : new FileInputStream(path);
            return BitmapFactory.decodeStream(in, null, options);
        } catch (final Throwable e) {
            Log.e("BitmapUtils", "[getBitmap] path=" + path, e);
            return null;
        } finally {
            IO.closeNoThrow(in);
        }
    }
}
