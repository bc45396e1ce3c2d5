/*
 * Guava AsyncFunction that continues a future chain once a File is available, calling
 * DownloadMakeupHandle.onFileDownloaded with the bound handle, the FluentFuture captured at
 * creation and the file, and returning the future it produces. An exception thrown there leaves
 * apply, and Guava's async transform turns it into a failed output future.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import com.renvivel.common.guava.FluentFuture;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;

final class FileFutureFunction implements AsyncFunction {
    private final MakeupDownloader.DownloadMakeupHandle owner;
    private final FluentFuture future;

    private FileFutureFunction(MakeupDownloader.DownloadMakeupHandle owner, FluentFuture future) {
        this.owner = owner;
        this.future = future;
    }

    public static AsyncFunction create(MakeupDownloader.DownloadMakeupHandle handle, FluentFuture future) {
        return new FileFutureFunction(handle, future);
    }

    @Override
    public final ListenableFuture apply(Object file) throws Exception {
        return MakeupDownloader.DownloadMakeupHandle.onFileDownloaded(this.owner, this.future, (File) file);
    }
}
