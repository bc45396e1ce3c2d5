/*
 * Adapts an RxJava success callback to a Guava SettableFuture by passing the future and the
 * emitted InitResponse to InitDomainHandler.onInitSuccess.
 */
package com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager;

import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.task.InitResponse;
import com.google.common.util.concurrent.SettableFuture;
import io.reactivex.functions.Consumer;

final class FutureResultSetter implements Consumer {
    private final SettableFuture future;

    private FutureResultSetter(SettableFuture future) {
        this.future = future;
    }

    public static Consumer create(SettableFuture future) {
        return new FutureResultSetter(future);
    }

    @Override
    public final void accept(Object result) throws Exception {
        // An emitted value that is not an InitResponse fails here with a ClassCastException before
        // the handler runs.
        InitDomainHandler.onInitSuccess(future, (InitResponse) result);
    }
}
