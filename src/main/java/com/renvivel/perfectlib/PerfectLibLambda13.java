/*
 * A Consumer that takes a Set and forwards it to PerfectLib.access$31000, together with a
 * Configuration and a SettableFuture captured at creation.
 */
package com.renvivel.perfectlib;

import com.google.common.util.concurrent.SettableFuture;
import io.reactivex.functions.Consumer;

import java.util.Set;

final class PerfectLibLambda13 implements Consumer {
    private final Configuration configuration;
    /**
     * This is the caller's own SettableFuture reference, and nothing in this class completes it.
     */
    private final SettableFuture future;

    private PerfectLibLambda13(Configuration configuration, SettableFuture future) {
        this.configuration = configuration;
        this.future = future;
    }

    public static Consumer create(Configuration configuration, SettableFuture future) {
        return new PerfectLibLambda13(configuration, future);
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // Casting obj to the raw Set type fails with ClassCastException for any other type, while
        // null passes the cast.
        PerfectLib.access$31000(this.configuration, this.future, (Set) obj);
    }
}
