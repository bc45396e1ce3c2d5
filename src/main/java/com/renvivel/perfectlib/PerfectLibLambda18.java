/*
 * An Action that, when run, hands a captured SettableFuture to PerfectLib.access$31800; the future
 * is stored once in create() and never replaced.
 */
package com.renvivel.perfectlib;

import com.google.common.util.concurrent.SettableFuture;
import io.reactivex.functions.Action;

final class PerfectLibLambda18 implements Action {
    private final SettableFuture future;

    private PerfectLibLambda18(SettableFuture future) {
        this.future = future;
    }

    public static Action create(SettableFuture future) {
        return new PerfectLibLambda18(future);
    }

    @Override
    public final void run() throws Exception {
        // Any exception from access$31800 propagates, since run() declares throws Exception.
        PerfectLib.access$31800(this.future);
    }
}
