/*
 * Success hook for template parsing: logs the guid once a BackgroundInfo has been built and
 * checked; the info itself is ignored.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.background;

import com.renvivel.common.utility.Log;
import io.reactivex.functions.Consumer;

final class ParseSucceededLogger implements Consumer
{
    private final DownloadMetadata metadata;

    private ParseSucceededLogger(final DownloadMetadata metadata)
    {
        this.metadata = metadata;
    }

    public static Consumer create(final DownloadMetadata metadata)
    {
        return new ParseSucceededLogger(metadata);
    }

    @Override
    public void accept(final Object o) throws Exception
    {
        Log.d(BackgroundDownloader.TAG, "[parseTemplate] succeeded. guid=" + metadata.guid);
    }
}
