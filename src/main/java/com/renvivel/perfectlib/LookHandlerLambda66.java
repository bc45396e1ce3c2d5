/*
 * Callable that passes the LookHandler, MakeupItem, DownloadTaskCancelable and DownloadCallback
 * captured at creation to LookHandler.access$32000 and returns the result. Compared with
 * LookHandlerLambda59, it takes a DownloadCallback and none of the name, map, counter or index. No
 * work happens at construction, and exceptions from the delegated call propagate out of call.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import com.renvivel.perfectlib.ph.database.ymk.makeup.MakeupItem;

import java.util.concurrent.Callable;

final class LookHandlerLambda66 implements Callable {
    private final LookHandler handler;
    private final MakeupItem makeupItem;
    private final DownloadTaskCancelable cancelable;
    private final LookHandler.DownloadCallback callback;

    private LookHandlerLambda66(LookHandler handler, MakeupItem makeupItem,
                                DownloadTaskCancelable cancelable, LookHandler.DownloadCallback callback) {
        this.handler = handler;
        this.makeupItem = makeupItem;
        this.cancelable = cancelable;
        this.callback = callback;
    }

    public static Callable create(LookHandler handler, MakeupItem makeupItem,
                                  DownloadTaskCancelable downloadTaskCancelable, LookHandler.DownloadCallback downloadCallback) {
        return new LookHandlerLambda66(handler, makeupItem, downloadTaskCancelable, downloadCallback);
    }

    @Override
    public final Object call() throws Exception {
        return LookHandler.access$32000(handler, makeupItem, cancelable, callback);
    }
}
