/*
 * Function applied per MakeupItem that calls LookHandler.access$30700 and returns that method's
 * result. It passes the LookHandler, first map, DownloadLooksCallback, AtomicInteger, count and
 * second map fixed by create, then the item. Both maps and the counter are held by reference and
 * shared by every item processed through this instance.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.ymk.makeup.MakeupItem;
import io.reactivex.functions.Function;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

final class LookHandlerLambda32 implements Function {
    private final LookHandler lookHandler;
    private final Map map;
    private final LookHandler.DownloadLooksCallback downloadLooksCallback;
    private final AtomicInteger atomicInteger;
    /**
     * Copied at creation, so later changes to the caller's value are not seen.
     */
    private final int count;
    private final Map map2;

    private LookHandlerLambda32(LookHandler lookHandler, Map map, LookHandler.DownloadLooksCallback downloadLooksCallback, AtomicInteger atomicInteger, int count, Map map2) {
        this.lookHandler = lookHandler;
        this.map = map;
        this.downloadLooksCallback = downloadLooksCallback;
        this.atomicInteger = atomicInteger;
        this.count = count;
        this.map2 = map2;
    }

    public static Function create(LookHandler lookHandler, Map map, LookHandler.DownloadLooksCallback downloadLooksCallback, AtomicInteger atomicInteger, int count, Map map2) {
        return new LookHandlerLambda32(lookHandler, map, downloadLooksCallback, atomicInteger, count, map2);
    }

    @Override
    public Object apply(Object makeupItem) throws Exception {
        // The item goes last, and a non-MakeupItem throws ClassCastException.
        return LookHandler.access$30700(this.lookHandler, this.map, this.downloadLooksCallback, this.atomicInteger, this.count, this.map2, (MakeupItem) makeupItem);
    }
}
