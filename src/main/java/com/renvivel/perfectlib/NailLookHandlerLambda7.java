/*
 * RxJava Consumer built by create around one NailLookHandler instance and one
 * DownloadTaskCancelable; for every item received it ignores the item and calls
 * NailLookHandler.access$32900 with that pair.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import io.reactivex.functions.Consumer;

final class NailLookHandlerLambda7 implements Consumer {

    private final NailLookHandler handler;
    private final DownloadTaskCancelable cancelable;

    private NailLookHandlerLambda7(NailLookHandler handler, DownloadTaskCancelable cancelable) {
        this.handler = handler;
        this.cancelable = cancelable;
    }

    public static Consumer create(NailLookHandler handler, DownloadTaskCancelable cancelable) {
        return new NailLookHandlerLambda7(handler, cancelable);
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // Runs once per item, so a stream of several items invokes access$32900 several times with
        // the same arguments.
        NailLookHandler.access$32900(this.handler, this.cancelable);
    }
}
