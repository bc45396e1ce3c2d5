/*
 * Binds a handler and a cancelable download task into an RxJava Action whose run passes both to
 * SkuHandler.access$48000; being an Action, it receives no stream item.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import io.reactivex.functions.Action;

final class SkuHandlerLambda16 implements Action {
    private final SkuHandler skuHandler;
    private final DownloadTaskCancelable downloadTaskCancelable;

    private SkuHandlerLambda16(SkuHandler skuHandler, DownloadTaskCancelable downloadTaskCancelable) {
        this.skuHandler = skuHandler;
        this.downloadTaskCancelable = downloadTaskCancelable;
    }

    public static Action create(SkuHandler skuHandler, DownloadTaskCancelable downloadTaskCancelable) {
        return new SkuHandlerLambda16(skuHandler, downloadTaskCancelable);
    }

    @Override
    public void run() throws Exception {
        // Any exception from the call leaves run through its throws clause.
        SkuHandler.access$48000(this.skuHandler, this.downloadTaskCancelable);
    }
}
