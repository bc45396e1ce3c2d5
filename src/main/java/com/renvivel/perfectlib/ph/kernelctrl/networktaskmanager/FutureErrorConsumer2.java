/*
 * RxJava Consumer that forwards an error, with the SettableFuture captured at creation, to
 * DownloadMakeupHandle.failFuture; it differs from FutureFailureConsumer2 only in which static
 * method it calls.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import com.google.common.util.concurrent.SettableFuture;
import io.reactivex.functions.Consumer;

final class FutureErrorConsumer2 implements Consumer {

    private final SettableFuture future;

    private FutureErrorConsumer2(SettableFuture future) {
        this.future = future;
    }

    public static Consumer create(SettableFuture future) {
        return new FutureErrorConsumer2(future);
    }

    @Override
    public final void accept(Object throwable) throws Exception {
        MakeupDownloader.DownloadMakeupHandle.failFuture(this.future, (Throwable) throwable);
    }
}
