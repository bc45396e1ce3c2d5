/*
 * Error hook for template parsing: logs the guid and throwable, such as missing template files or
 * JSON errors, and lets the error continue down the chain.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.background;

import com.renvivel.common.utility.Log;
import io.reactivex.functions.Consumer;

final class ParseFailedLogger implements Consumer
{
    private final DownloadMetadata metadata;

    private ParseFailedLogger(final DownloadMetadata metadata)
    {
        this.metadata = metadata;
    }

    public static Consumer create(final DownloadMetadata metadata)
    {
        return new ParseFailedLogger(metadata);
    }

    @Override
    public void accept(final Object o) throws Exception
    {
        Log.e(BackgroundDownloader.TAG, "[parseTemplate] failed. guid=" + metadata.guid, (Throwable) o);
    }
}
