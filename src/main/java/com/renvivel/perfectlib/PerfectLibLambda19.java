/*
 * An error Consumer that casts its argument to Throwable and passes it, with a SettableFuture
 * captured at creation, to PerfectLib.access$31200.
 */
package com.renvivel.perfectlib;

import com.google.common.util.concurrent.SettableFuture;
import io.reactivex.functions.Consumer;

final class PerfectLibLambda19 implements Consumer {
    private final SettableFuture future;

    private PerfectLibLambda19(SettableFuture future) {
        this.future = future;
    }

    public static Consumer create(SettableFuture future) {
        return new PerfectLibLambda19(future);
    }

    @Override
    public final void accept(Object throwable) throws Exception {
        // Null passes the cast as is, but a value that is not a Throwable throws
        // ClassCastException before access$31200 is reached.
        PerfectLib.access$31200(this.future, (Throwable) throwable);
    }
}
