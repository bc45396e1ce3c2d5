package com.renvivel.common.utility;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.renvivel.common.PfCommons;
import com.renvivel.common.io.IO;

import java.io.FileInputStream;
import java.io.InputStream;

public final class AssetUtils {
    public static final String URI_SCHEME = "assets://";

    private AssetUtils() {
    }

    public static Bitmap loadImage(final String fileName) {
        InputStream istr = null;
        try {
            final AssetManager assetManager = PfCommons.getApplicationContext().getAssets();
            if (fileName.startsWith(URI_SCHEME)) {
                final String assetUri = fileName.substring(URI_SCHEME.length());
                istr = assetManager.open(assetUri);
            } else {
                istr = new FileInputStream(fileName);
            }
            return BitmapFactory.decodeStream(istr);
        } catch (final Throwable e) {
            Log.e("AssetUtils", "loadImage", e);
            return null;
        } finally {
            // Runs on success and on failure; istr is still null if opening failed.
            IO.closeNoThrow(istr);
        }
    }
}
