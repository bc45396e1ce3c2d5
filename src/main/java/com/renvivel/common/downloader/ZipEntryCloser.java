/*
 * A Closeable whose close() only ends the ZipInputStream's current entry, leaving the stream open
 * for the next entry.
 */
package com.renvivel.common.downloader;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.ZipInputStream;

final class ZipEntryCloser implements Closeable {
    private ZipInputStream zis;

    ZipEntryCloser(ZipInputStream zis) {
        this.zis = zis;
    }

    @Override
    public final void close() throws IOException {
        zis.closeEntry();
    }
}
