/*
 * Callable that, when invoked, returns SkuHandler.access$47500 of a captured cancelable and
 * SkuDataForProtocol.DownloadComponent.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.internal.DownloadTaskCancelable;

import java.util.concurrent.Callable;

final class SkuHandlerLambda197 implements Callable {
    private final DownloadTaskCancelable cancelable;
    private final SkuDataForProtocol.DownloadComponent downloadComponent;

    private SkuHandlerLambda197(DownloadTaskCancelable cancelable, SkuDataForProtocol.DownloadComponent downloadComponent) {
        this.cancelable = cancelable;
        this.downloadComponent = downloadComponent;
    }

    public static Callable create(DownloadTaskCancelable cancelable, SkuDataForProtocol.DownloadComponent downloadComponent) {
        return new SkuHandlerLambda197(cancelable, downloadComponent);
    }

    @Override
    public final Object call() throws Exception {
        // No work happens at creation. Each call() repeats the call with the same two references,
        // and any exception from it propagates to the caller.
        return SkuHandler.access$47500(this.cancelable, this.downloadComponent);
    }
}
