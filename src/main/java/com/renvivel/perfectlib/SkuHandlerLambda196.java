/*
 * Runnable that forwards a progress callback, two double values and a shared AtomicInteger to
 * SkuHandler.access$37400 on each run.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.ProgressCallback;

import java.util.concurrent.atomic.AtomicInteger;

final class SkuHandlerLambda196 implements Runnable {
    private final ProgressCallback progressCallback;
    private final double firstValue;
    private final double secondValue;
    /**
     * The two doubles are fixed at creation, but this counter is a shared object, so the value it
     * holds may differ from one run to the next.
     */
    private final AtomicInteger counter;

    private SkuHandlerLambda196(ProgressCallback progressCallback, double firstValue, double secondValue, AtomicInteger counter) {
        this.progressCallback = progressCallback;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.counter = counter;
    }

    public static Runnable create(ProgressCallback progressCallback, double firstValue, double secondValue, AtomicInteger counter) {
        return new SkuHandlerLambda196(progressCallback, firstValue, secondValue, counter);
    }

    @Override
    public final void run() {
        SkuHandler.access$37400(this.progressCallback, this.firstValue, this.secondValue, this.counter);
    }
}
