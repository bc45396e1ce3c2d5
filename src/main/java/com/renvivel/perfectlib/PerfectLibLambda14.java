/*
 * Casts the incoming value to Throwable and passes it, with a SettableFuture captured at creation,
 * to PerfectLib.access$31900.
 */
package com.renvivel.perfectlib;

import com.google.common.util.concurrent.SettableFuture;
import io.reactivex.functions.Consumer;

final class PerfectLibLambda14 implements Consumer {
    private final SettableFuture future;

    private PerfectLibLambda14(SettableFuture future) {
        this.future = future;
    }

    public static Consumer create(SettableFuture future) {
        return new PerfectLibLambda14(future);
    }

    @Override
    public final void accept(Object throwable) throws Exception {
        // A null argument passes the cast unchanged, but a value that is not a Throwable throws
        // ClassCastException before access$31900 runs.
        PerfectLib.access$31900(this.future, (Throwable) throwable);
    }
}
