package com.renvivel.common;

import android.os.Build;

/**
 * Device-specific workarounds run once at SDK start.
 */
public final class Workarounds
{
    private Workarounds()
    {
    }

    /**
     * The Galaxy S3 mini (GT-I8190 family) runs Android 4.1, where AsyncTask binds its handler to
     * the looper of the thread that first loads the class; loading it here, on the thread that
     * starts the SDK, keeps a worker thread from loading it first.
     */
    public static void ofSamsungS3miniBug()
    {
        if (!"samsung".equalsIgnoreCase(Build.MANUFACTURER) || Build.MODEL == null || !Build.MODEL.startsWith("GT-I8190")) {
            return;
        }
        try {
            Class.forName("android.os.AsyncTask");
        } catch (final ClassNotFoundException ignored) {
        }
    }
}
