/*
 * Packages a progress callback, a shared atomic counter and a total count into a Runnable whose
 * run hands all three to SkuHandler.access$49000.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.ProgressCallback;

import java.util.concurrent.atomic.AtomicInteger;

final class SkuHandlerLambda158 implements Runnable {
    private final ProgressCallback progressCallback;
    /**
     * Held by reference, so run reads whatever value other code has put in the counter by then,
     * not its value when create was called.
     */
    private final AtomicInteger atomicInteger;
    private final int total;

    private SkuHandlerLambda158(ProgressCallback progressCallback, AtomicInteger atomicInteger, int total) {
        this.progressCallback = progressCallback;
        this.atomicInteger = atomicInteger;
        this.total = total;
    }

    public static Runnable create(ProgressCallback progressCallback, AtomicInteger atomicInteger, int total) {
        return new SkuHandlerLambda158(progressCallback, atomicInteger, total);
    }

    @Override
    public void run() {
        SkuHandler.access$49000(this.progressCallback, this.atomicInteger, this.total);
    }
}
