/*
 * Checks a finished output file against an expected CRC-32 when its transactional stream commits,
 * hashing the whole file from disk and failing with a ZipException on mismatch.
 */
package com.renvivel.common.zip;

import com.renvivel.common.io.TransactionalFileOutputStream.CommitListener;
import com.google.common.hash.Hashing;
import com.google.common.io.Files;

import java.io.File;
import java.io.IOException;
import java.util.zip.ZipException;

final class CrcVerifier implements CommitListener {
    private long crc;

    CrcVerifier(long crc) {
        this.crc = crc;
    }

    @Override
    public final void onCommit(File outputFile) throws IOException {
        // Only the low 32 bits of the stored long are compared, matching the int that Guava's
        // crc32 hash yields.
        if (Files.hash(outputFile, Hashing.crc32()).asInt() != (int) crc)
            throw new ZipException("CRC mismatch. The disk is bad.");
    }
}
