/*
 * RxJava Function that maps each Guava Optional element through SkuHandler.access$33600 along with
 * eleven captured values: the SkuHandler, a DownloadTaskCancelable, three Maps, a shared
 * AtomicInteger, a Queue, a flag, a ProgressCallback, an int and a List. All are fixed by create,
 * and only the Optional changes from one call to the next.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.ProgressCallback;
import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import com.google.common.base.Optional;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicInteger;

final class SkuHandlerLambda156 implements Function {
    private final SkuHandler skuHandler;
    private final DownloadTaskCancelable downloadTaskCancelable;
    private final Map map;
    private final AtomicInteger atomicInteger;
    /**
     * The Queue and Maps are stored as given, so the delegate works on the same collections the
     * caller passed to create.
     */
    private final Queue queue;
    private final Map map2;
    private final boolean flag;
    private final ProgressCallback progressCallback;
    private final int i;
    private final Map map3;
    private final List list;

    private SkuHandlerLambda156(SkuHandler skuHandler, DownloadTaskCancelable downloadTaskCancelable, Map map, AtomicInteger atomicInteger, Queue queue, Map map2, boolean flag, ProgressCallback progressCallback, int i, Map map3, List list) {
        this.skuHandler = skuHandler;
        this.downloadTaskCancelable = downloadTaskCancelable;
        this.map = map;
        this.atomicInteger = atomicInteger;
        this.queue = queue;
        this.map2 = map2;
        this.flag = flag;
        this.progressCallback = progressCallback;
        this.i = i;
        this.map3 = map3;
        this.list = list;
    }

    public static Function create(SkuHandler skuHandler, DownloadTaskCancelable downloadTaskCancelable, Map map, AtomicInteger atomicInteger, Queue queue, Map map2, boolean flag, ProgressCallback progressCallback, int i, Map map3, List list) {
        return new SkuHandlerLambda156(skuHandler, downloadTaskCancelable, map, atomicInteger, queue, map2, flag, progressCallback, i, map3, list);
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // Argument order follows the constructor exactly, with the Optional last. The flag sits
        // between map2 and progressCallback, so any added parameter must keep that order.
        return SkuHandler.access$33600(this.skuHandler, this.downloadTaskCancelable, this.map, this.atomicInteger, this.queue, this.map2, this.flag, this.progressCallback, this.i, this.map3, this.list, (Optional) obj);
    }
}
