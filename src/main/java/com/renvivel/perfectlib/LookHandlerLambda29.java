/*
 * Function applied per MakeupItem that forwards the item, after six captured values, to
 * LookHandler.access$31400 and returns its result. The LookHandler, DownloadTaskCancelable, map,
 * DownloadLooksCallback, AtomicInteger and count are set once by create. Every item passed through
 * one instance therefore shares the same map, counter and cancelable object.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import com.renvivel.perfectlib.ph.database.ymk.makeup.MakeupItem;
import io.reactivex.functions.Function;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

final class LookHandlerLambda29 implements Function {
    private final LookHandler lookHandler;
    private final DownloadTaskCancelable downloadTaskCancelable;
    private final Map map;
    private final LookHandler.DownloadLooksCallback downloadLooksCallback;
    private final AtomicInteger atomicInteger;
    /**
     * Primitive copy taken in create: creating with count 5 means every apply passes 5, whatever
     * the caller's variable later holds.
     */
    private final int count;

    private LookHandlerLambda29(LookHandler lookHandler, DownloadTaskCancelable downloadTaskCancelable, Map map, LookHandler.DownloadLooksCallback downloadLooksCallback, AtomicInteger atomicInteger, int count) {
        this.lookHandler = lookHandler;
        this.downloadTaskCancelable = downloadTaskCancelable;
        this.map = map;
        this.downloadLooksCallback = downloadLooksCallback;
        this.atomicInteger = atomicInteger;
        this.count = count;
    }

    public static Function create(LookHandler lookHandler, DownloadTaskCancelable downloadTaskCancelable, Map map, LookHandler.DownloadLooksCallback downloadLooksCallback, AtomicInteger atomicInteger, int count) {
        return new LookHandlerLambda29(lookHandler, downloadTaskCancelable, map, downloadLooksCallback, atomicInteger, count);
    }

    @Override
    public Object apply(Object makeupItem) throws Exception {
        // A non-MakeupItem input throws ClassCastException here.
        return LookHandler.access$31400(this.lookHandler, this.downloadTaskCancelable, this.map, this.downloadLooksCallback, this.atomicInteger, this.count, (MakeupItem) makeupItem);
    }
}
