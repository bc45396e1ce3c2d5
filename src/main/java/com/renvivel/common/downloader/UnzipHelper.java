/*
 * Extracts zip archives into a directory, from a file, a stream, or after a download future
 * completes. Every entry is first written into a temporary sibling directory. Each entry's
 * resolved path is checked against that directory, and each file is written through a
 * transactional stream with an optional CRC check. The directory is then renamed into place. On
 * any failure both the temporary and destination directories are deleted and the error is rethrown
 * unchecked.
 */
package com.renvivel.common.downloader;

import com.renvivel.common.io.IO;
import com.renvivel.common.io.TransactionalFileOutputStream;
import com.renvivel.common.utility.FileUtils;
import com.renvivel.common.utility.Log;
import com.renvivel.common.utility.Unchecked;
import com.google.common.io.ByteStreams;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

@SuppressWarnings("WeakerAccess")
public final class UnzipHelper {

    private UnzipHelper() {}

    // Extracts all entries, refusing any entry that would land outside the destination directory.
    private static void extractEntries(final ZipInputStream zis, final File dstParentDir)
            throws Throwable {
        // getNextEntry returns null after the last entry, which ends the loop.
        for (ZipEntry zipEntry = zis.getNextEntry(); zipEntry != null; zipEntry = zis.getNextEntry()) {
            final String fileName = zipEntry.getName();

            final File dstFile = new File(dstParentDir, fileName);
            final String dstFileCanonicalPath = dstFile.getCanonicalPath();
            final String dstParentCanonicalPath = dstParentDir.getCanonicalPath();
            // Canonical paths resolve names such as "../x", which under /d becomes /x and is
            // rejected. Appending the separator stops a sibling such as /data2 from passing as a
            // child of /data.
            if (!dstFileCanonicalPath.equals(dstParentCanonicalPath)
                    && !dstFileCanonicalPath.startsWith(dstParentCanonicalPath + File.separator)) {
                throw new SecurityException("zip file contains unsafe unzipping patterns, dstFile canonicalPath=" +
                        dstFileCanonicalPath);
            }

            if (zipEntry.isDirectory()) {
                //noinspection ResultOfMethodCallIgnored
                dstFile.mkdirs();
                continue;
            }

            // Ensure directory exists.
            {
                final File parentDstFile = dstFile.getParentFile();
                // mkdirs is tried only when the parent is not already a directory; a false result
                // there means creation failed.
                if (!parentDstFile.isDirectory() && !parentDstFile.mkdirs()) {
                    throw new IOException("mkdirs() failed at " + parentDstFile);
                }
            }

            // Open the file for writing.
            final TransactionalFileOutputStream fos;
            // getCrc returns -1 when the entry records no CRC, so a verifier is attached only when
            // one is known.
            final long entryCRC = zipEntry.getCrc();
            {
                TransactionalFileOutputStream tfos = null;
                try {
                    tfos = new TransactionalFileOutputStream(dstFile);
                    fos = tfos;
                    if (entryCRC != -1L) {
                        fos.setCommitListener(new CrcVerifier(entryCRC));
                    }
                } catch (Throwable throwable) {
                    // If opening fails, the current entry and any partly opened output are closed
                    // before the original error is rethrown.
                    IO.closeNoThrow(new ZipEntryCloser(zis));
                    if (tfos != null) {
                        tfos.close();
                    }
                    throw throwable;
                }

            }

            // Write the file atomically.
            try {
                ByteStreams.copy(zis, fos);
                // The stream is marked successful only after the whole entry has been copied; if
                // the copy throws, close runs without that mark.
                fos.markSuccessful();
            } finally {
                // Close the current entry and the output file.
                IO.closeNoThrow(new ZipEntryCloser(zis));
                //noinspection ThrowFromFinallyBlock
                fos.close();
            }
        }
    }

    public static ListenableFuture<File> transform(final ListenableFuture<File> downloadFuture,
                                                   final File dstFile,
                                                   final Executor executor) {
        // Runs an UnzipFunction for dstFile on the given executor once the download completes; if
        // the download fails, the returned future fails the same way and the function is not
        // called.
        return Futures.transform(downloadFuture, new UnzipFunction(dstFile), executor);
    }

    public static void unzip(final File srcFile, final File dstFile) {
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(srcFile);
            unzip(fis, dstFile);
        } catch (Throwable throwable) {
            throw Unchecked.of(throwable);
        } finally {
            IO.closeNoThrow(fis);
        }
    }

    public static void unzip(final InputStream is, final File dstFile) {
        // For a destination /a/pack, entries go to /a/pack_temp. The finished directory is
        // renamed, so dstFile appears only after every entry has been written.
        final File dstFileTmp = new File(dstFile.getAbsolutePath() + "_temp");
        //noinspection ResultOfMethodCallIgnored
        dstFileTmp.mkdirs();

        final File nomediaFlagFile = new File(dstFileTmp, ".nomedia");
        // Failing to create this marker file is only logged; extraction continues without it.
        if (!nomediaFlagFile.exists()) {
            try {
                if (!nomediaFlagFile.createNewFile()) {
                    throw new IOException("createNewFile() failed.");
                }
            } catch (Throwable throwable) {
                Log.w("UnzipHelper", "Failed to create file " + nomediaFlagFile.getAbsolutePath(), throwable);
            }
        }

        BufferedInputStream bis = null;
        ZipInputStream zis = null;
        try {
            bis = new BufferedInputStream(is);
            zis = new ZipInputStream(bis);
            extractEntries(zis, dstFileTmp);

            if (!dstFileTmp.renameTo(dstFile)) {
                throw new IOException("Can't rename src=\"" + dstFileTmp +
                        "\" to dst=\"" + dstFile + "\"");
            }
        } catch (Throwable throwable) {
            // Deletes dstFile as well, including any copy that existed before this call.
            FileUtils.deleteRecursive(dstFileTmp);
            FileUtils.deleteRecursive(dstFile);
            throw Unchecked.of(throwable);
        } finally {
            // Closes the caller's stream too. For the File overload, fis is then passed to
            // closeNoThrow a second time.
            IO.closeNoThrow(zis, bis, is);
        }
    }

}
