/*
 * Supplies an RxJava Consumer that ignores the value it receives and passes the LookHandler and
 * DownloadTaskCancelable captured at creation to LookHandler.access$35300.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import io.reactivex.functions.Consumer;

final class LookHandlerLambda8 implements Consumer {
    private final LookHandler lookHandler;
    private final DownloadTaskCancelable downloadTaskCancelable;

    private LookHandlerLambda8(LookHandler lookHandler, DownloadTaskCancelable download_task_cancelable) {
        this.lookHandler = lookHandler;
        this.downloadTaskCancelable = download_task_cancelable;
    }

    public static Consumer create(LookHandler lookHandler, DownloadTaskCancelable download_task_cancelable) {
        return new LookHandlerLambda8(lookHandler, download_task_cancelable);
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // The emitted object is never read, so every emission makes the same call on the same
        // handler and cancelable.
        LookHandler.access$35300(this.lookHandler, this.downloadTaskCancelable);
    }
}
