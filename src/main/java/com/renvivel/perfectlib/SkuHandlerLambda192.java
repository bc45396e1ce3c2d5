/*
 * Runnable that passes a progress callback, two shared AtomicInteger counters and a factor to
 * SkuHandler.access$37700 on every run.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.ProgressCallback;

import java.util.concurrent.atomic.AtomicInteger;

final class SkuHandlerLambda192 implements Runnable {
    private final ProgressCallback progressCallback;
    /**
     * The counters are live objects rather than snapshots, so each run hands over whatever values
     * they hold at that moment. SkuHandlerLambda188, by contrast, passes doubles that are fixed at
     * creation.
     */
    private final AtomicInteger firstCounter;
    private final AtomicInteger secondCounter;
    private final double factor;

    private SkuHandlerLambda192(ProgressCallback progressCallback, AtomicInteger firstCounter, AtomicInteger secondCounter, double factor) {
        this.progressCallback = progressCallback;
        this.firstCounter = firstCounter;
        this.secondCounter = secondCounter;
        this.factor = factor;
    }

    public static Runnable create(ProgressCallback progressCallback, AtomicInteger firstCounter, AtomicInteger secondCounter, double factor) {
        return new SkuHandlerLambda192(progressCallback, firstCounter, secondCounter, factor);
    }

    @Override
    public final void run() {
        SkuHandler.access$37700(this.progressCallback, this.firstCounter, this.secondCounter, this.factor);
    }
}
