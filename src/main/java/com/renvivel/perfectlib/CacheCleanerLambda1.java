/*
 * Runnable that captures a Future, a NotAnError and an int when created, and passes all three
 * unchanged to CacheCleaner.access$30700 each time it runs.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.debug.NotAnError;

import java.util.concurrent.Future;

final class CacheCleanerLambda1 implements Runnable {
    private final Future future;
    private final NotAnError notAnError;
    private final int value;

    /**
     * The fields are final, so every run sees the same captured values.
     */
    private CacheCleanerLambda1(Future future, NotAnError notAnError, int value) {
        this.future = future;
        this.notAnError = notAnError;
        this.value = value;
    }

    public static Runnable create(Future future, NotAnError notAnError, int value) {
        return new CacheCleanerLambda1(future, notAnError, value);
    }

    @Override
    public final void run() {
        CacheCleaner.access$30700(this.future, this.notAnError, this.value);
    }
}
