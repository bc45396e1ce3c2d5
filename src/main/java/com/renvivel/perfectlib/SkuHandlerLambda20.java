/*
 * Callable that defers SkuHandler.access$34600 on a captured cancelable until call() runs, then
 * returns its result. Any exception from the call propagates, and each call() repeats the same
 * invocation.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.internal.DownloadTaskCancelable;

import java.util.concurrent.Callable;

final class SkuHandlerLambda20 implements Callable {
    private final DownloadTaskCancelable cancelable;

    private SkuHandlerLambda20(DownloadTaskCancelable cancelable) {
        this.cancelable = cancelable;
    }

    public static Callable create(DownloadTaskCancelable cancelable) {
        return new SkuHandlerLambda20(cancelable);
    }

    @Override
    public final Object call() throws Exception {
        return SkuHandler.access$34600(this.cancelable);
    }
}
