/*
 * Keeps a progress callback, an atomic counter and a total, and on run forwards all three to
 * SkuHandler.access$49500.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.ProgressCallback;

import java.util.concurrent.atomic.AtomicInteger;

final class SkuHandlerLambda171 implements Runnable {
    private final ProgressCallback progressCallback;
    /**
     * The counter is shared by reference, so run passes its state as of run time rather than as of
     * create.
     */
    private final AtomicInteger atomicInteger;
    private final int total;

    private SkuHandlerLambda171(ProgressCallback progressCallback, AtomicInteger atomicInteger, int total) {
        this.progressCallback = progressCallback;
        this.atomicInteger = atomicInteger;
        this.total = total;
    }

    public static Runnable create(ProgressCallback progressCallback, AtomicInteger atomicInteger, int total) {
        return new SkuHandlerLambda171(progressCallback, atomicInteger, total);
    }

    @Override
    public void run() {
        SkuHandler.access$49500(this.progressCallback, this.atomicInteger, this.total);
    }
}
