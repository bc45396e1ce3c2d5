/*
 * A Callable that hands a SettableFuture captured at creation to PerfectLib.access$30700 when
 * call() runs, and returns that method's result.
 */
package com.renvivel.perfectlib;

import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.Callable;

final class PerfectLibLambda29 implements Callable {
    private final SettableFuture future;

    private PerfectLibLambda29(SettableFuture future) {
        this.future = future;
    }

    public static Callable create(SettableFuture future) {
        return new PerfectLibLambda29(future);
    }

    @Override
    public final Object call() throws Exception {
        // Exceptions from access$30700 propagate to whoever invokes call(), since it declares
        // throws Exception.
        return PerfectLib.access$30700(this.future);
    }
}
