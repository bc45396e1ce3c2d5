/*
 * Runs after the download: it compares the file's MD5 with the metadata checksum, checks
 * cancellation and reports 0.85 before passing the same file on.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.background;

import android.text.TextUtils;

import com.google.common.hash.Hashing;
import com.google.common.io.Files;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.IOException;

final class ChecksumVerifier implements Function
{
    private final BackgroundDownloader.BackgroundDownloadJob job;
    private final DownloadMetadata metadata;

    private ChecksumVerifier(final BackgroundDownloader.BackgroundDownloadJob job, final DownloadMetadata metadata)
    {
        this.job = job;
        this.metadata = metadata;
    }

    public static Function create(final BackgroundDownloader.BackgroundDownloadJob job, final DownloadMetadata metadata)
    {
        return new ChecksumVerifier(job, metadata);
    }

    @Override
    public Object apply(final Object o) throws Exception
    {
        File file = (File) o;
        // A null or empty checksum skips the hash step entirely and goes straight to the
        // cancellation check.
        if (!TextUtils.isEmpty(metadata.checksum))
        {
            String md5 = Files.asByteSource(file).hash(Hashing.md5()).toString();
            // TextUtils.equals compares exactly, so the checksum must match the lowercase hex
            // string Guava's HashCode.toString() produces.
            if (!TextUtils.equals(metadata.checksum, md5))
            {
                throw new IOException("MD5 check failed");
            }
        }
        job.checkCancelled();
        job.progressSubject.onNext(0.05 + 0.8);
        return file;
    }
}
