/*
 * Adapts a per-component step into an RxJava Function: create captures eleven values from the
 * caller, and each apply call adds the incoming element, cast to
 * SkuDataForProtocol.DownloadComponent, as a twelfth argument to SkuHandler.access$33400 and
 * returns that result unchanged. The counter, queue and three maps are the same objects for every
 * apply call on one instance, so state left in them while handling one component is present when
 * the next is handled.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.ProgressCallback;
import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import io.reactivex.functions.Function;

import java.util.Map;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicInteger;

final class SkuHandlerLambda159 implements Function {
    private final SkuHandler skuHandler;
    private final DownloadTaskCancelable downloadTaskCancelable;
    private final SkuDataForProtocol skuDataForProtocol;
    private final Map map;
    private final AtomicInteger atomicInteger;
    private final Queue queue;
    private final Map secondMap;
    private final boolean flag;
    private final ProgressCallback progressCallback;
    private final int total;
    private final Map thirdMap;

    private SkuHandlerLambda159(SkuHandler skuHandler, DownloadTaskCancelable downloadTaskCancelable, SkuDataForProtocol skuDataForProtocol, Map map, AtomicInteger atomicInteger, Queue queue, Map secondMap, boolean flag, ProgressCallback progressCallback, int total, Map thirdMap) {
        this.skuHandler = skuHandler;
        this.downloadTaskCancelable = downloadTaskCancelable;
        this.skuDataForProtocol = skuDataForProtocol;
        this.map = map;
        this.atomicInteger = atomicInteger;
        this.queue = queue;
        this.secondMap = secondMap;
        this.flag = flag;
        this.progressCallback = progressCallback;
        this.total = total;
        this.thirdMap = thirdMap;
    }

    public static Function create(SkuHandler skuHandler, DownloadTaskCancelable downloadTaskCancelable, SkuDataForProtocol skuDataForProtocol, Map map, AtomicInteger atomicInteger, Queue queue, Map secondMap, boolean flag, ProgressCallback progressCallback, int total, Map thirdMap) {
        return new SkuHandlerLambda159(skuHandler, downloadTaskCancelable, skuDataForProtocol, map, atomicInteger, queue, secondMap, flag, progressCallback, total, thirdMap);
    }

    @Override
    public Object apply(Object downloadComponent) throws Exception {
        // The cast throws ClassCastException if anything other than a DownloadComponent arrives;
        // that exception, or any thrown by the call, leaves apply through its throws clause and
        // RxJava turns it into a stream error.
        return SkuHandler.access$33400(this.skuHandler, this.downloadTaskCancelable, this.skuDataForProtocol, this.map, this.atomicInteger, this.queue, this.secondMap, this.flag, this.progressCallback, this.total, this.thirdMap, (SkuDataForProtocol.DownloadComponent) downloadComponent);
    }
}
