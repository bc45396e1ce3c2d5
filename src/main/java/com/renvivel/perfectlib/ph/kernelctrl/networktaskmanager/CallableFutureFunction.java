/*
 * Lets a Callable that produces a File be chained into a Guava future pipeline. The upstream
 * result is discarded, the callable is handed to the handle's runner, and the runner's returned
 * future becomes the next stage.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.util.concurrent.Callable;

final class CallableFutureFunction implements AsyncFunction<Object, File>
{
    private final Callable<File> callable;

    private CallableFutureFunction(Callable<File> callable)
    {
        this.callable = callable;
    }

    public static AsyncFunction<Object, File> create(Callable<File> callable)
    {
        return new CallableFutureFunction(callable);
    }

    @Override
    public final ListenableFuture<File> apply(Object param) throws Exception
    {
        return MakeupDownloader.DownloadMakeupHandle.runCallable(callable);
    }
}
