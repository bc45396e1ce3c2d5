/*
 * RxJava Consumer that passes an error and the captured SettableFuture to
 * DownloadMakeupHandle.failFutureWithError; apart from that target it mirrors
 * FutureErrorConsumer2, so pick between them by the handler needed.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import com.google.common.util.concurrent.SettableFuture;
import io.reactivex.functions.Consumer;

final class FutureFailureConsumer2 implements Consumer {
    private final SettableFuture future;

    private FutureFailureConsumer2(SettableFuture future) {
        this.future = future;
    }

    public static Consumer create(SettableFuture future) {
        return new FutureFailureConsumer2(future);
    }

    @Override
    public final void accept(Object throwable) throws Exception {
        MakeupDownloader.DownloadMakeupHandle.failFutureWithError(this.future, (Throwable) throwable);
    }
}
