/*
 * Binds a SkuHandler and seven captured values into an RxJava Function that takes a List. Apply
 * casts its input to List and passes it to SkuHandler.access$32100 after all captured values, in
 * field order, and returns that result. The AtomicInteger and both maps are held by reference, so
 * every apply on one instance passes the same counter and map objects. This class only stores them
 * and never reads or changes them itself.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

final class SkuHandlerLambda94 implements Function {
    private final SkuHandler handler;

    private final Map sourceMap;

    private final SkuHandler.DownloadSkuSetsCallback callback;

    /**
     * The counter is kept alongside total and is passed through untouched; no code here increments
     * it or compares the two.
     */
    private final AtomicInteger counter;

    private final int total;

    private final DownloadTaskCancelable cancelable;

    private final boolean flag;

    private final Map resultMap;

    private SkuHandlerLambda94(SkuHandler skuHandler, Map map, SkuHandler.DownloadSkuSetsCallback downloadSkuSetsCallback, AtomicInteger atomicInteger, int total, DownloadTaskCancelable downloadTaskCancelable, boolean flag, Map map2) {
        this.handler = skuHandler;
        this.sourceMap = map;
        this.callback = downloadSkuSetsCallback;
        this.counter = atomicInteger;
        this.total = total;
        this.cancelable = downloadTaskCancelable;
        this.flag = flag;
        this.resultMap = map2;
    }

    public static Function create(SkuHandler skuHandler, Map map, SkuHandler.DownloadSkuSetsCallback downloadSkuSetsCallback, AtomicInteger atomicInteger, int total, DownloadTaskCancelable downloadTaskCancelable, boolean flag, Map map2) {
        return new SkuHandlerLambda94(skuHandler, map, downloadSkuSetsCallback, atomicInteger, total, downloadTaskCancelable, flag, map2);
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return SkuHandler.access$32100(this.handler, this.sourceMap, this.callback, this.counter, this.total, this.cancelable, this.flag, this.resultMap, (List) obj);
    }
}
