/*
 * RxJava Function that maps each incoming Map through SkuHandler.access$31600 together with eight
 * values captured by create: the SkuHandler, a DownloadTaskCancelable, a List, two Maps, a shared
 * AtomicInteger, a ProgressCallback and an int. Only the Map element changes between calls; the
 * other arguments stay the same for the life of the instance.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.ProgressCallback;
import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

final class SkuHandlerLambda155 implements Function {
    private final SkuHandler skuHandler;
    private final DownloadTaskCancelable downloadTaskCancelable;
    private final List list;
    private final Map map;
    private final Map map2;
    /**
     * Held by reference, so every apply call and any other holder of this counter work on the same
     * AtomicInteger.
     */
    private final AtomicInteger atomicInteger;
    private final ProgressCallback progressCallback;
    private final int i;

    private SkuHandlerLambda155(SkuHandler skuHandler, DownloadTaskCancelable downloadTaskCancelable, List list, Map map, Map map2, AtomicInteger atomicInteger, ProgressCallback progressCallback, int i) {
        this.skuHandler = skuHandler;
        this.downloadTaskCancelable = downloadTaskCancelable;
        this.list = list;
        this.map = map;
        this.map2 = map2;
        this.atomicInteger = atomicInteger;
        this.progressCallback = progressCallback;
        this.i = i;
    }

    public static Function create(SkuHandler skuHandler, DownloadTaskCancelable downloadTaskCancelable, List list, Map map, Map map2, AtomicInteger atomicInteger, ProgressCallback progressCallback, int i) {
        return new SkuHandlerLambda155(skuHandler, downloadTaskCancelable, list, map, map2, atomicInteger, progressCallback, i);
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // Arguments reach the delegate in constructor order, with the element appended last.
        return SkuHandler.access$31600(this.skuHandler, this.downloadTaskCancelable, this.list, this.map, this.map2, this.atomicInteger, this.progressCallback, this.i, (Map) obj);
    }
}
