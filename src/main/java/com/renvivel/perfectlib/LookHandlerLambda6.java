/*
 * Callable that passes the DownloadTaskCancelable captured at creation to LookHandler.access$31500
 * and returns its result. The work is deferred until an executor or stream calls it.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.internal.DownloadTaskCancelable;

import java.util.concurrent.Callable;

final class LookHandlerLambda6 implements Callable {
    private final DownloadTaskCancelable cancelable;

    private LookHandlerLambda6(DownloadTaskCancelable cancelable) {
        this.cancelable = cancelable;
    }

    public static Callable create(DownloadTaskCancelable cancelable) {
        return new LookHandlerLambda6(cancelable);
    }

    @Override
    public final Object call() throws Exception {
        return LookHandler.access$31500(cancelable);
    }
}
