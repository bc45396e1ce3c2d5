/*
 * RxJava Action built by create around one NailLookHandler instance and one
 * DownloadTaskCancelable; run calls NailLookHandler.access$31600 with that pair.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import io.reactivex.functions.Action;

final class NailLookHandlerLambda9 implements Action {

    private final NailLookHandler handler;
    private final DownloadTaskCancelable cancelable;

    private NailLookHandlerLambda9(NailLookHandler handler, DownloadTaskCancelable cancelable) {
        this.handler = handler;
        this.cancelable = cancelable;
    }

    public static Action create(NailLookHandler handler, DownloadTaskCancelable cancelable) {
        return new NailLookHandlerLambda9(handler, cancelable);
    }

    @Override
    public final void run() throws Exception {
        // Exceptions from access$31600 propagate out of run, which the Action interface permits.
        NailLookHandler.access$31600(this.handler, this.cancelable);
    }
}
