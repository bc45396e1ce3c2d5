/*
 * RxJava Function that takes a Throwable and passes it last to LookHandler.access$31900, after the
 * list, map, DownloadLooksCallback, AtomicInteger and index captured at creation, and returns the
 * result. It matches LookHandlerLambda62, but it carries a List where that class carries a String
 * name.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

final class LookHandlerLambda64 implements Function {
    /**
     * The list is held by reference, so changes made to it elsewhere before apply runs are part of
     * what LookHandler.access$31900 receives.
     */
    private final List list;
    private final Map map;
    private final LookHandler.DownloadLooksCallback callback;
    private final AtomicInteger counter;
    private final int index;

    private LookHandlerLambda64(List list, Map map, LookHandler.DownloadLooksCallback callback,
                                AtomicInteger counter, int index) {
        this.list = list;
        this.map = map;
        this.callback = callback;
        this.counter = counter;
        this.index = index;
    }

    public static Function create(List list, Map map, LookHandler.DownloadLooksCallback callback,
                                  AtomicInteger counter, int index) {
        return new LookHandlerLambda64(list, map, callback, counter, index);
    }

    @Override
    public final Object apply(Object throwable) throws Exception {
        return LookHandler.access$31900(list, map, callback, counter, index, (Throwable) throwable);
    }
}
