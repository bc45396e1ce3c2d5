/*
 * Adapts an RxJava error callback to a Guava SettableFuture by passing the future and the error to
 * InitDomainHandler.onInitFailed.
 */
package com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager;

import com.google.common.util.concurrent.SettableFuture;
import io.reactivex.functions.Consumer;

final class FutureErrorSetter implements Consumer {
    private final SettableFuture future;

    private FutureErrorSetter(SettableFuture future) {
        this.future = future;
    }

    public static Consumer create(SettableFuture future) {
        return new FutureErrorSetter(future);
    }

    @Override
    public final void accept(Object e) throws Exception {
        // The cast assumes RxJava delivers a Throwable here, which its error consumers always
        // receive.
        InitDomainHandler.onInitFailed(future, (Throwable) e);
    }
}
