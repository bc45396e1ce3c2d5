package com.renvivel.perfectlib.internal;

import com.renvivel.common.network.DownloadHandle;

final class DownloadCancelRunnable implements Runnable
{
    private final DownloadHandle handle;

    private DownloadCancelRunnable(DownloadHandle handle)
    {
        this.handle = handle;
    }

    /**
     * Wraps cancellation so it can be scheduled as a plain Runnable.
     */
    public static Runnable create(DownloadHandle handle)
    {
        return new DownloadCancelRunnable(handle);
    }

    @Override
    public final void run()
    {
        DownloadTaskCancelable.cancelDownload(handle);
    }
}
