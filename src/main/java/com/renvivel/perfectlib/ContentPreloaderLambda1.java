/*
 * Stateless Callable returning System.nanoTime boxed as a Long; getInstance hands out the same
 * static instance on every call.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class ContentPreloaderLambda1 implements Callable {
    private static final ContentPreloaderLambda1 instance = new ContentPreloaderLambda1();

    private ContentPreloaderLambda1() {
    }

    public static Callable getInstance() {
        return instance;
    }

    @Override
    public final Object call() {
        // The reading is only meaningful when subtracted from another nanoTime reading.
        return Long.valueOf(System.nanoTime());
    }
}
