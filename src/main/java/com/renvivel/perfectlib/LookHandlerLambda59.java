/*
 * Callable that captures a LookHandler, a MakeupItem, a DownloadTaskCancelable, a name, a map, a
 * DownloadLooksCallback, an AtomicInteger and an int when create is called. On call it passes them
 * in that order to LookHandler.access$32100 and returns the result. Nothing is computed at
 * construction, so the work runs only when an executor or stream invokes call. Any exception
 * thrown by that call propagates to the caller.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import com.renvivel.perfectlib.ph.database.ymk.makeup.MakeupItem;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

final class LookHandlerLambda59 implements Callable {
    private final LookHandler handler;
    private final MakeupItem makeupItem;
    private final DownloadTaskCancelable cancelable;
    private final String name;
    private final Map map;
    private final LookHandler.DownloadLooksCallback callback;
    /**
     * Only the reference is stored, so Callables built with the same AtomicInteger share one
     * counter.
     */
    private final AtomicInteger counter;
    private final int index;

    private LookHandlerLambda59(LookHandler handler, MakeupItem makeupItem,
                                DownloadTaskCancelable cancelable, String name, Map map, LookHandler.DownloadLooksCallback callback,
                                AtomicInteger counter, int i) {
        this.handler = handler;
        this.makeupItem = makeupItem;
        this.cancelable = cancelable;
        this.name = name;
        this.map = map;
        this.callback = callback;
        this.counter = counter;
        index = i;
    }

    public static Callable create(LookHandler handler, MakeupItem makeupItem,
                                  DownloadTaskCancelable cancelable, String name, Map map, LookHandler.DownloadLooksCallback callback,
                                  AtomicInteger counter, int i) {
        return new LookHandlerLambda59(handler, makeupItem, cancelable,
                name, map, callback, counter, i);
    }

    @Override
    public final Object call() throws Exception {
        // This argument order must match the parameter list of LookHandler.access$32100, with
        // counter and index passed last.
        return LookHandler.access$32100(handler, makeupItem, cancelable, name, map, callback, counter, index);
    }
}
