/*
 * Extracts one zip entry into a file through a TransactionalFileOutputStream. When the entry's CRC
 * is known, it attaches a CrcVerifier so the written file is rehashed on commit. markSuccessful is
 * reached only after the full copy, and the finally block closes both streams whether or not
 * copying failed.
 */
package com.renvivel.common.zip;

import com.renvivel.common.io.IO;
import com.renvivel.common.io.TransactionalFileOutputStream;

import java.io.File;
import java.io.IOException;
import java.util.zip.ZipFile;

public class ZipEntryExtractor {
    public static void extract(ZipFile zipFile, String entryName, File extractTo) throws IOException {
        UnzipEntryStream uzStream = null;
        TransactionalFileOutputStream txOutput = null;

        try {
            uzStream = UnzipEntryStream.open(zipFile, entryName);
            txOutput = new TransactionalFileOutputStream(extractTo);
            long entryCrc;
            // Verify the written file against the entry's CRC when the output is committed
            if ((entryCrc = uzStream.getCrc()) != -1)
                txOutput.setCommitListener(new CrcVerifier(entryCrc));

            IO.copyStream(uzStream, txOutput, false);
            txOutput.markSuccessful();
        } finally {
            // The input closes quietly, but closing txOutput may throw, so an error from finishing
            // the output reaches the caller.
            IO.closeNoThrow(uzStream);
            if (txOutput != null)
                txOutput.close();
        }
    }
}
