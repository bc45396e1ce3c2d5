/*
 * Defers a call to SkuHandler.access$32300 behind a Callable, so the work runs only when call is
 * invoked, not when the object is built. create stores the download task, list, progress callback,
 * map, two multimaps and counter exactly as given, without copying them. As a result, any changes
 * made to those objects before or during the call are seen through the same instances, and the
 * AtomicInteger stays shared with whoever created this Callable.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.ProgressCallback;
import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

final class SkuHandlerLambda23 implements Callable {
    private final DownloadTaskCancelable downloadTaskCancelable;
    private final List list;
    private final ProgressCallback progressCallback;
    private final Map map;
    private final Multimap multimap;
    private final Multimap multimap2;
    private final AtomicInteger atomicInteger;

    private SkuHandlerLambda23(DownloadTaskCancelable downloadTaskCancelable, List list, ProgressCallback progressCallback, Map map, Multimap multimap, Multimap multimap2, AtomicInteger atomicInteger) {
        this.downloadTaskCancelable = downloadTaskCancelable;
        this.list = list;
        this.progressCallback = progressCallback;
        this.map = map;
        this.multimap = multimap;
        this.multimap2 = multimap2;
        this.atomicInteger = atomicInteger;
    }

    public static Callable create(DownloadTaskCancelable downloadTaskCancelable, List list, ProgressCallback progressCallback, Map map, Multimap multimap, Multimap multimap2, AtomicInteger atomicInteger) {
        return new SkuHandlerLambda23(downloadTaskCancelable, list, progressCallback, map, multimap, multimap2, atomicInteger);
    }

    @Override
    public Object call() throws Exception {
        // Arguments keep the order given to create. multimap and multimap2 have the same type, so
        // swapping them at the call site would compile without complaint.
        return SkuHandler.access$32300(this.downloadTaskCancelable, this.list, this.progressCallback, this.map, this.multimap, this.multimap2, this.atomicInteger);
    }
}
