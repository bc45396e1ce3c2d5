/*
 * Captures a progress callback, an atomic counter and a total so that run can pass them to
 * SkuHandler.access$44800 later, on whatever thread executes it.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.ProgressCallback;

import java.util.concurrent.atomic.AtomicInteger;

final class SkuHandlerLambda166 implements Runnable {
    private final ProgressCallback progressCallback;
    /**
     * Only the reference is stored, so the value the access method reads is the one current at run
     * time.
     */
    private final AtomicInteger atomicInteger;
    private final int total;

    private SkuHandlerLambda166(ProgressCallback progressCallback, AtomicInteger atomicInteger, int total) {
        this.progressCallback = progressCallback;
        this.atomicInteger = atomicInteger;
        this.total = total;
    }

    public static Runnable create(ProgressCallback progressCallback, AtomicInteger atomicInteger, int total) {
        return new SkuHandlerLambda166(progressCallback, atomicInteger, total);
    }

    @Override
    public void run() {
        SkuHandler.access$44800(this.progressCallback, this.atomicInteger, this.total);
    }
}
