/*
 * Opens assets from the application's APK and copies one to a file: extractAsset reads the stream
 * from openAsset in 8192-byte chunks into a TransactionalFileOutputStream, then marks that stream
 * successful before closing it.
 */
package com.renvivel.common.android;

import android.content.Context;

import com.renvivel.common.io.IO;
import com.renvivel.common.io.TransactionalFileOutputStream;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the assets packed in the application's APK.
 */
public final class Apk
{
    private Apk()
    {
    }

    public static InputStream openAsset(final Context context, final String assetPath) throws IOException
    {
        return context.getAssets().open(assetPath);
    }

    /**
     * Copies the asset to target; target only appears once the whole asset was written.
     */
    public static void extractAsset(final Context context, final String assetPath, final File target) throws IOException
    {
        final InputStream in = openAsset(context, assetPath);
        try {
            final TransactionalFileOutputStream out = new TransactionalFileOutputStream(target);
            try {
                final byte[] buffer = new byte[8192];
                int len;
                // Loops until read returns -1 at end of stream; a read of zero bytes writes
                // nothing and reads again.
                while ((len = in.read(buffer)) >= 0) {
                    out.write(buffer, 0, len);
                }
                // Reached only when every chunk was written; an exception skips it, so close runs
                // on an unmarked stream.
                out.markSuccessful();
            } finally {
                out.close();
            }
        } finally {
            IO.closeNoThrow(in);
        }
    }
}
