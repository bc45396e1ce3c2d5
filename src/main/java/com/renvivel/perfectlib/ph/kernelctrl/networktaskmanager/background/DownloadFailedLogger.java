/*
 * Error hook for the download stage: logs the guid with the throwable, covering network failures
 * and checksum mismatches alike; the error still propagates.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.background;

import com.renvivel.common.utility.Log;
import io.reactivex.functions.Consumer;

final class DownloadFailedLogger implements Consumer
{
    private final DownloadMetadata metadata;

    private DownloadFailedLogger(final DownloadMetadata metadata)
    {
        this.metadata = metadata;
    }

    public static Consumer create(final DownloadMetadata metadata)
    {
        return new DownloadFailedLogger(metadata);
    }

    @Override
    public void accept(final Object o) throws Exception
    {
        Log.e(BackgroundDownloader.TAG, "[createDownloadSingle] failed. guid=" + metadata.guid, (Throwable) o);
    }
}
