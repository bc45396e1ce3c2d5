/*
 * Callable that defers LookHandler.access$31100 until call() runs, passing the eight values
 * captured by create in a fixed order. That order is handler, DownloadLooksCallback, count, list,
 * first map, AtomicInteger, DownloadTaskCancelable, second map. The int count is copied at
 * creation, while the list, both maps, the counter and the cancelable are held by reference, so
 * updates made to them before call() are visible to the handler.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.internal.DownloadTaskCancelable;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

final class LookHandlerLambda28 implements Callable {
    private final LookHandler lookHandler;
    private final LookHandler.DownloadLooksCallback downloadLooksCallback;
    /**
     * Fixed at creation, so changing the caller's variable afterwards has no effect here.
     */
    private final int count;
    private final List list;
    private final Map map;
    /**
     * Shared mutable counter; AtomicInteger allows updates from several threads without extra
     * locking.
     */
    private final AtomicInteger atomicInteger;
    private final DownloadTaskCancelable downloadTaskCancelable;
    private final Map map2;

    private LookHandlerLambda28(LookHandler lookHandler, LookHandler.DownloadLooksCallback downloadLooksCallback, int count, List list, Map map, AtomicInteger atomicInteger, DownloadTaskCancelable downloadTaskCancelable, Map map2) {
        this.lookHandler = lookHandler;
        this.downloadLooksCallback = downloadLooksCallback;
        this.count = count;
        this.list = list;
        this.map = map;
        this.atomicInteger = atomicInteger;
        this.downloadTaskCancelable = downloadTaskCancelable;
        this.map2 = map2;
    }

    public static Callable create(LookHandler lookHandler, LookHandler.DownloadLooksCallback downloadLooksCallback, int count, List list, Map map, AtomicInteger atomicInteger, DownloadTaskCancelable downloadTaskCancelable, Map map2) {
        return new LookHandlerLambda28(lookHandler, downloadLooksCallback, count, list, map, atomicInteger, downloadTaskCancelable, map2);
    }

    @Override
    public Object call() throws Exception {
        return LookHandler.access$31100(this.lookHandler, this.downloadLooksCallback, this.count, this.list, this.map, this.atomicInteger, this.downloadTaskCancelable, this.map2);
    }
}
