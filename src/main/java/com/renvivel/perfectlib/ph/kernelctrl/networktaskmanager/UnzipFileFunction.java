/*
 * Makes unzipping an asynchronous step. Each file that reaches this function in a future chain is
 * passed with the captured handle to the static unzipFile, and the returned future supplies the
 * next stage.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;

final class UnzipFileFunction implements AsyncFunction<File, File>
{
    private final MakeupDownloader.DownloadMakeupHandle handle;

    private UnzipFileFunction(MakeupDownloader.DownloadMakeupHandle handle)
    {
        this.handle = handle;
    }

    public static AsyncFunction<File, File> create(
        MakeupDownloader.DownloadMakeupHandle handle)
    {
        return new UnzipFileFunction(handle);
    }

    @Override
    public final ListenableFuture<File> apply(File file) throws Exception
    {
        return MakeupDownloader.DownloadMakeupHandle.unzipFile(handle, file);
    }
}
