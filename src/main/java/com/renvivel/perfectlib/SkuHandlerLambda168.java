/*
 * Stores a progress callback, a shared atomic counter and a total and, when run, hands them
 * unchanged to SkuHandler.access$47800.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.ProgressCallback;

import java.util.concurrent.atomic.AtomicInteger;

final class SkuHandlerLambda168 implements Runnable {
    private final ProgressCallback progressCallback;
    /**
     * Passed by reference; increments made elsewhere before run are what the call sees.
     */
    private final AtomicInteger atomicInteger;
    private final int total;

    private SkuHandlerLambda168(ProgressCallback progressCallback, AtomicInteger atomicInteger, int total) {
        this.progressCallback = progressCallback;
        this.atomicInteger = atomicInteger;
        this.total = total;
    }

    public static Runnable create(ProgressCallback progressCallback, AtomicInteger atomicInteger, int total) {
        return new SkuHandlerLambda168(progressCallback, atomicInteger, total);
    }

    @Override
    public void run() {
        SkuHandler.access$47800(this.progressCallback, this.atomicInteger, this.total);
    }
}
