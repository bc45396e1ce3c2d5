/*
 * Holds a progress callback, an atomic counter and a total, and on run forwards the three to
 * SkuHandler.access$37600 without touching them itself.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.ProgressCallback;

import java.util.concurrent.atomic.AtomicInteger;

final class SkuHandlerLambda162 implements Runnable {
    private final ProgressCallback progressCallback;
    /**
     * Shared by reference with the code that built this Runnable, so updates made elsewhere before
     * run are visible to the call.
     */
    private final AtomicInteger atomicInteger;
    private final int total;

    private SkuHandlerLambda162(ProgressCallback progressCallback, AtomicInteger atomicInteger, int total) {
        this.progressCallback = progressCallback;
        this.atomicInteger = atomicInteger;
        this.total = total;
    }

    public static Runnable create(ProgressCallback progressCallback, AtomicInteger atomicInteger, int total) {
        return new SkuHandlerLambda162(progressCallback, atomicInteger, total);
    }

    @Override
    public void run() {
        SkuHandler.access$37600(this.progressCallback, this.atomicInteger, this.total);
    }
}
