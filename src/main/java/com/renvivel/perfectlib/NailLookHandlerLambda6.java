/*
 * Callable built by create around one NailLookHandler instance and one DownloadTaskCancelable;
 * call returns NailLookHandler.access$33000 for that pair.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.internal.DownloadTaskCancelable;

import java.util.concurrent.Callable;

final class NailLookHandlerLambda6 implements Callable {

    private final NailLookHandler handler;
    private final DownloadTaskCancelable cancelable;

    private NailLookHandlerLambda6(NailLookHandler handler, DownloadTaskCancelable cancelable) {
        this.handler = handler;
        this.cancelable = cancelable;
    }

    public static Callable create(NailLookHandler handler, DownloadTaskCancelable cancelable) {
        return new NailLookHandlerLambda6(handler, cancelable);
    }

    @Override
    public final Object call() throws Exception {
        // The handler is passed in explicitly because the callee is static, and each call uses the
        // same handler and cancelable fixed at construction.
        return NailLookHandler.access$33000(this.handler, this.cancelable);
    }
}
