/*
 * Callable that captures another Callable and a String, and on each call returns
 * ContentPreloader.access$30500 applied to both.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class ContentPreloaderLambda39 implements Callable {
    private final Callable callable;
    private final String str;

    private ContentPreloaderLambda39(Callable callable, String str) {
        this.callable = callable;
        this.str = str;
    }

    public static Callable create(Callable callable, String str) {
        return new ContentPreloaderLambda39(callable, str);
    }

    @Override
    public final Object call() throws Exception {
        // The wrapped Callable is not invoked here; it is handed over as-is, so whether and when
        // it runs is up to access$30500.
        return ContentPreloader.access$30500(this.callable, this.str);
    }
}
