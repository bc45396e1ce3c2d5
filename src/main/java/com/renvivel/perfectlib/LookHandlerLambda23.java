/*
 * Function that, for each MakeupItem, calls LookHandler.access$31300 with the LookHandler,
 * DownloadTaskCancelable and DownloadCallback fixed at creation, and returns that method's result.
 * All three are stored by reference, so one cancelable and one callback are shared by every item
 * the function is applied to.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import com.renvivel.perfectlib.ph.database.ymk.makeup.MakeupItem;
import io.reactivex.functions.Function;

final class LookHandlerLambda23 implements Function {
    private final LookHandler lookHandler;
    private final DownloadTaskCancelable downloadTaskCancelable;
    private final LookHandler.DownloadCallback downloadCallback;

    private LookHandlerLambda23(LookHandler lookHandler, DownloadTaskCancelable downloadTaskCancelable, LookHandler.DownloadCallback downloadCallback) {
        this.lookHandler = lookHandler;
        this.downloadTaskCancelable = downloadTaskCancelable;
        this.downloadCallback = downloadCallback;
    }

    public static Function create(LookHandler lookHandler, DownloadTaskCancelable downloadTaskCancelable, LookHandler.DownloadCallback downloadCallback) {
        return new LookHandlerLambda23(lookHandler, downloadTaskCancelable, downloadCallback);
    }

    @Override
    public Object apply(Object makeupItem) throws Exception {
        // The item is cast and passed last, and a non-MakeupItem input throws ClassCastException.
        return LookHandler.access$31300(this.lookHandler, this.downloadTaskCancelable, this.downloadCallback, (MakeupItem) makeupItem);
    }
}
