/*
 * Builds an RxJava Consumer for one download component that discards the item it receives and
 * instead calls SkuHandler.access$40400 with eleven captured values: the handler, a cancelable
 * task, SKU protocol data, the component, two maps, a counter, a queue, a flag, a progress
 * callback and a total. The maps, counter and queue are passed by reference, so whatever the
 * access method stores in them stays visible to other code holding the same objects.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.ProgressCallback;
import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicInteger;

final class SkuHandlerLambda164 implements Consumer {
    private final SkuHandler skuHandler;
    private final DownloadTaskCancelable downloadTaskCancelable;
    private final SkuDataForProtocol skuDataForProtocol;
    private final SkuDataForProtocol.DownloadComponent downloadComponent;
    private final Map map;
    /**
     * Counter shared with other callbacks built from the same objects; it is never read or changed
     * here, only forwarded.
     */
    private final AtomicInteger atomicInteger;
    private final Queue queue;
    private final Map secondMap;
    private final boolean flag;
    private final ProgressCallback progressCallback;
    /**
     * Copied by value at create, so later changes to the caller's total do not reach this
     * Consumer.
     */
    private final int total;

    private SkuHandlerLambda164(SkuHandler skuHandler, DownloadTaskCancelable downloadTaskCancelable, SkuDataForProtocol skuDataForProtocol, SkuDataForProtocol.DownloadComponent downloadComponent, Map map, AtomicInteger atomicInteger, Queue queue, Map secondMap, boolean flag, ProgressCallback progressCallback, int total) {
        this.skuHandler = skuHandler;
        this.downloadTaskCancelable = downloadTaskCancelable;
        this.skuDataForProtocol = skuDataForProtocol;
        this.downloadComponent = downloadComponent;
        this.map = map;
        this.atomicInteger = atomicInteger;
        this.queue = queue;
        this.secondMap = secondMap;
        this.flag = flag;
        this.progressCallback = progressCallback;
        this.total = total;
    }

    public static Consumer create(SkuHandler skuHandler, DownloadTaskCancelable downloadTaskCancelable, SkuDataForProtocol skuDataForProtocol, SkuDataForProtocol.DownloadComponent downloadComponent, Map map, AtomicInteger atomicInteger, Queue queue, Map secondMap, boolean flag, ProgressCallback progressCallback, int total) {
        return new SkuHandlerLambda164(skuHandler, downloadTaskCancelable, skuDataForProtocol, downloadComponent, map, atomicInteger, queue, secondMap, flag, progressCallback, total);
    }

    @Override
    public void accept(Object obj) throws Exception {
        SkuHandler.access$40400(this.skuHandler, this.downloadTaskCancelable, this.skuDataForProtocol, this.downloadComponent, this.map, this.atomicInteger, this.queue, this.secondMap, this.flag, this.progressCallback, this.total);
    }
}
