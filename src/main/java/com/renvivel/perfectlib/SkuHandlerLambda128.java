/*
 * Runnable that, when run, hands a captured download callback, shared AtomicInteger and int to
 * SkuHandler.access$47900. All three are fixed at construction through create, so one instance
 * always passes the same arguments.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.atomic.AtomicInteger;

final class SkuHandlerLambda128 implements Runnable {
    private final SkuHandler.DownloadSkuSetsCallback callback;
    private final AtomicInteger atomicInteger;
    private final int i;

    private SkuHandlerLambda128(SkuHandler.DownloadSkuSetsCallback callback, AtomicInteger atomicInteger, int i) {
        this.callback = callback;
        this.atomicInteger = atomicInteger;
        this.i = i;
    }

    /**
     * Each call returns a new instance; nothing is cached.
     */
    public static Runnable create(SkuHandler.DownloadSkuSetsCallback callback, AtomicInteger atomicInteger, int i) {
        return new SkuHandlerLambda128(callback, atomicInteger, i);
    }

    @Override
    public final void run() {
        SkuHandler.access$47900(this.callback, this.atomicInteger, this.i);
    }
}
