/*
 * RxJava Consumer whose accept calls SkuHandler.access$49100 with a captured SkuHandler and
 * DownloadTaskCancelable.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import io.reactivex.functions.Consumer;

final class SkuHandlerLambda15 implements Consumer {
    private final SkuHandler skuHandler;
    private final DownloadTaskCancelable downloadTaskCancelable;

    private SkuHandlerLambda15(SkuHandler skuHandler, DownloadTaskCancelable downloadTaskCancelable) {
        this.skuHandler = skuHandler;
        this.downloadTaskCancelable = downloadTaskCancelable;
    }

    public static Consumer create(SkuHandler skuHandler, DownloadTaskCancelable downloadTaskCancelable) {
        return new SkuHandlerLambda15(skuHandler, downloadTaskCancelable);
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // The consumed value is not passed on, so every emission makes the same call with the same
        // two captured arguments.
        SkuHandler.access$49100(this.skuHandler, this.downloadTaskCancelable);
    }
}
