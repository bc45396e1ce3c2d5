/*
 * Callable bound through create to one DownloadTaskCancelable; call returns
 * NailLookHandler.access$30700 for that cancelable and needs no handler instance.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.internal.DownloadTaskCancelable;

import java.util.concurrent.Callable;

final class NailLookHandlerLambda4 implements Callable {

    private final DownloadTaskCancelable cancelable;

    private NailLookHandlerLambda4(DownloadTaskCancelable cancelable) {
        this.cancelable = cancelable;
    }

    public static Callable create(DownloadTaskCancelable cancelable) {
        return new NailLookHandlerLambda4(cancelable);
    }

    @Override
    public final Object call() throws Exception {
        // Any exception thrown by access$30700 passes straight out of call, as Callable allows.
        return NailLookHandler.access$30700(this.cancelable);
    }
}
