/*
 * Supplies an RxJava Consumer that ignores the item it receives and calls SkuHandler.access$41100
 * with a captured cancelable task, SKU protocol data and queue.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import io.reactivex.functions.Consumer;

import java.util.Queue;

final class SkuHandlerLambda160 implements Consumer {
    private final DownloadTaskCancelable downloadTaskCancelable;
    private final SkuDataForProtocol skuDataForProtocol;
    private final Queue queue;

    private SkuHandlerLambda160(DownloadTaskCancelable downloadTaskCancelable, SkuDataForProtocol skuDataForProtocol, Queue queue) {
        this.downloadTaskCancelable = downloadTaskCancelable;
        this.skuDataForProtocol = skuDataForProtocol;
        this.queue = queue;
    }

    public static Consumer create(DownloadTaskCancelable downloadTaskCancelable, SkuDataForProtocol skuDataForProtocol, Queue queue) {
        return new SkuHandlerLambda160(downloadTaskCancelable, skuDataForProtocol, queue);
    }

    @Override
    public void accept(Object obj) throws Exception {
        SkuHandler.access$41100(this.downloadTaskCancelable, this.skuDataForProtocol, this.queue);
    }
}
