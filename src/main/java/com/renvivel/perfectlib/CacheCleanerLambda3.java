/*
 * Stateless Runnable, shared as one instance, whose run calls CacheCleaner.refreshIdSystemSizes.
 */
package com.renvivel.perfectlib;

final class CacheCleanerLambda3 implements Runnable {
    private static final CacheCleanerLambda3 instance = new CacheCleanerLambda3();

    private CacheCleanerLambda3() {
    }

    public static Runnable getInstance() {
        return instance;
    }

    @Override
    public final void run() {
        CacheCleaner.refreshIdSystemSizes();
    }
}
