/*
 * Stores a progress callback, an atomic counter and a total, and when run passes them unchanged to
 * SkuHandler.access$50700.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.ProgressCallback;

import java.util.concurrent.atomic.AtomicInteger;

final class SkuHandlerLambda174 implements Runnable {
    private final ProgressCallback progressCallback;
    /**
     * Only the reference is kept, so values written by other code sharing it before run reach the
     * call.
     */
    private final AtomicInteger atomicInteger;
    private final int total;

    private SkuHandlerLambda174(ProgressCallback progressCallback, AtomicInteger atomicInteger, int total) {
        this.progressCallback = progressCallback;
        this.atomicInteger = atomicInteger;
        this.total = total;
    }

    public static Runnable create(ProgressCallback progressCallback, AtomicInteger atomicInteger, int total) {
        return new SkuHandlerLambda174(progressCallback, atomicInteger, total);
    }

    @Override
    public void run() {
        SkuHandler.access$50700(this.progressCallback, this.atomicInteger, this.total);
    }
}
