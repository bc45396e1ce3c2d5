/*
 * Success hook for the download stage, reached only after the checksum check passes; logs the guid
 * and ignores the emitted file.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.background;

import com.renvivel.common.utility.Log;
import io.reactivex.functions.Consumer;

final class DownloadSucceededLogger implements Consumer
{
    private final DownloadMetadata metadata;

    private DownloadSucceededLogger(final DownloadMetadata metadata)
    {
        this.metadata = metadata;
    }

    public static Consumer create(final DownloadMetadata metadata)
    {
        return new DownloadSucceededLogger(metadata);
    }

    @Override
    public void accept(final Object o) throws Exception
    {
        Log.d(BackgroundDownloader.TAG, "[createDownloadSingle] succeeded. guid=" + metadata.guid);
    }
}
