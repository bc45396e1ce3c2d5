/*
 * Throws a ZipException when a committed file's CRC-32 differs from the expected value; only the
 * low 32 bits of expectedCrc count, so 0xFFFFFFFFL matches the signed -1 from asInt().
 */
package com.renvivel.common.downloader;

import com.renvivel.common.io.TransactionalFileOutputStream;
import com.google.common.hash.Hashing;
import com.google.common.io.Files;

import java.io.File;
import java.io.IOException;
import java.util.zip.ZipException;

final class CrcVerifier implements TransactionalFileOutputStream.CommitListener {
    private long expectedCrc;

    CrcVerifier(long expectedCrc) {
        this.expectedCrc = expectedCrc;
    }

    @Override
    public final void onCommit(File file) throws IOException {
        int crc = Files.hash(file, Hashing.crc32()).asInt();
        if (crc != (int) expectedCrc) {
            throw new ZipException("CRC mismatch. The disk is bad.");
        }
    }
}
