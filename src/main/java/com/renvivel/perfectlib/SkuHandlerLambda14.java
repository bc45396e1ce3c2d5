/*
 * RxJava Action that, when run, passes a captured SkuHandler and DownloadTaskCancelable to
 * SkuHandler.access$49600. It takes no input, and any exception from the delegate propagates out
 * of run, as its throws clause allows.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import io.reactivex.functions.Action;

final class SkuHandlerLambda14 implements Action {
    private final SkuHandler skuHandler;
    private final DownloadTaskCancelable downloadTaskCancelable;

    private SkuHandlerLambda14(SkuHandler skuHandler, DownloadTaskCancelable downloadTaskCancelable) {
        this.skuHandler = skuHandler;
        this.downloadTaskCancelable = downloadTaskCancelable;
    }

    public static Action create(SkuHandler skuHandler, DownloadTaskCancelable downloadTaskCancelable) {
        return new SkuHandlerLambda14(skuHandler, downloadTaskCancelable);
    }

    @Override
    public final void run() throws Exception {
        SkuHandler.access$49600(this.skuHandler, this.downloadTaskCancelable);
    }
}
