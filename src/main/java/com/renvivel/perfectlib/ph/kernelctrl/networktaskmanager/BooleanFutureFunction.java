/*
 * Adapts a download handle and an unzip flag into a Guava AsyncFunction, so a future chain can
 * start the handle's flagged load once an earlier step completes. The earlier step's result is
 * ignored, and only the handle and flag captured at creation decide what is loaded.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;

final class BooleanFutureFunction implements AsyncFunction<Object, File>
{
    private final MakeupDownloader.DownloadMakeupHandle handle;
    private final boolean shouldUnzip;

    private BooleanFutureFunction(MakeupDownloader.DownloadMakeupHandle handle, final boolean shouldUnzip)
    {
        this.handle = handle;
        this.shouldUnzip = shouldUnzip;
    }

    public static AsyncFunction<Object, File> create(
        MakeupDownloader.DownloadMakeupHandle handle,
        final boolean shouldUnzip)
    {
        return new BooleanFutureFunction(handle, shouldUnzip);
    }

    @Override
    public final ListenableFuture<File> apply(Object input) throws Exception
    {
        return MakeupDownloader.DownloadMakeupHandle.loadWithFlag(handle, shouldUnzip);
    }
}
