/*
 * Supplies an RxJava Action that takes no input and, when run, passes the LookHandler and
 * DownloadTaskCancelable captured at creation to LookHandler.access$33700.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import io.reactivex.functions.Action;

final class LookHandlerLambda9 implements Action {
    private final LookHandler lookHandler;
    private final DownloadTaskCancelable downloadTaskCancelable;

    private LookHandlerLambda9(LookHandler lookHandler, DownloadTaskCancelable download_task_cancelable) {
        this.lookHandler = lookHandler;
        this.downloadTaskCancelable = download_task_cancelable;
    }

    public static Action create(LookHandler lookHandler, DownloadTaskCancelable download_task_cancelable) {
        return new LookHandlerLambda9(lookHandler, download_task_cancelable);
    }

    @Override
    public final void run() throws Exception {
        // Every run makes the same call with the same two captured objects.
        LookHandler.access$33700(this.lookHandler, this.downloadTaskCancelable);
    }
}
