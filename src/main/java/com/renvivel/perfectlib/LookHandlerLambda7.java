/*
 * RxJava Consumer that ignores the emitted value. On each emission it calls
 * LookHandler.access$35900 with the LookHandler and DownloadTaskCancelable captured at creation.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import io.reactivex.functions.Consumer;

final class LookHandlerLambda7 implements Consumer {
    private final LookHandler handler;
    private final DownloadTaskCancelable cancelable;

    private LookHandlerLambda7(LookHandler handler, DownloadTaskCancelable cancelable) {
        this.handler = handler;
        this.cancelable = cancelable;
    }

    public static Consumer create(LookHandler handler, DownloadTaskCancelable cancelable) {
        return new LookHandlerLambda7(handler, cancelable);
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // The emitted object is discarded, so only the captured handler and cancelable are passed
        // on.
        LookHandler.access$35900(handler, cancelable);
    }
}
