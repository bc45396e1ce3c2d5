/*
 * Runnable that holds one Future and hands it to CacheCleaner.access$30600 each time it runs; each
 * create call makes a new instance.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Future;

final class CacheCleanerLambda2 implements Runnable {
    private final Future future;

    private CacheCleanerLambda2(Future future) {
        this.future = future;
    }

    public static Runnable create(Future future) {
        return new CacheCleanerLambda2(future);
    }

    @Override
    public final void run() {
        CacheCleaner.access$30600(this.future);
    }
}
