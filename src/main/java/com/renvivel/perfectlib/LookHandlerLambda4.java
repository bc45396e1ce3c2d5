/*
 * Callable that, when called, returns what LookHandler.access$34900 returns for the
 * DownloadTaskCancelable captured by create. Nothing runs at creation, so the work waits until
 * call().
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.internal.DownloadTaskCancelable;

import java.util.concurrent.Callable;

final class LookHandlerLambda4 implements Callable {
    private final DownloadTaskCancelable downloadTaskCancelable;

    private LookHandlerLambda4(DownloadTaskCancelable downloadTaskCancelable) {
        this.downloadTaskCancelable = downloadTaskCancelable;
    }

    public static Callable create(DownloadTaskCancelable downloadTaskCancelable) {
        return new LookHandlerLambda4(downloadTaskCancelable);
    }

    @Override
    public Object call() throws Exception {
        return LookHandler.access$34900(this.downloadTaskCancelable);
    }
}
