/*
 * Callable that returns whatever SkuHandler.access$43800 yields for a captured
 * DownloadTaskCancelable, so the work runs when call is invoked rather than at construction.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.internal.DownloadTaskCancelable;

import java.util.concurrent.Callable;

final class SkuHandlerLambda13 implements Callable {
    private final DownloadTaskCancelable downloadTaskCancelable;

    private SkuHandlerLambda13(DownloadTaskCancelable downloadTaskCancelable) {
        this.downloadTaskCancelable = downloadTaskCancelable;
    }

    public static Callable create(DownloadTaskCancelable downloadTaskCancelable) {
        return new SkuHandlerLambda13(downloadTaskCancelable);
    }

    @Override
    public final Object call() throws Exception {
        // Any exception from access$43800 propagates out of call unchanged.
        return SkuHandler.access$43800(this.downloadTaskCancelable);
    }
}
