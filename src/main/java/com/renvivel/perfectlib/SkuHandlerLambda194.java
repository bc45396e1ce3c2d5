/*
 * Consumer that ignores the value it receives and calls SkuHandler.access$42300. The call gets
 * three shared AtomicInteger counters, two int counts, a progress callback and a factor.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.ProgressCallback;
import io.reactivex.functions.Consumer;

import java.util.concurrent.atomic.AtomicInteger;

final class SkuHandlerLambda194 implements Consumer {
    private final AtomicInteger firstCounter;
    /**
     * The two ints are fixed at creation. Only the three AtomicInteger fields can change between
     * accept calls, so repeated calls may pass new counter values alongside the same counts.
     */
    private final int firstCount;
    private final int secondCount;
    private final AtomicInteger secondCounter;
    private final ProgressCallback progressCallback;
    private final double factor;
    private final AtomicInteger thirdCounter;

    private SkuHandlerLambda194(AtomicInteger firstCounter, int firstCount, int secondCount, AtomicInteger secondCounter, ProgressCallback progressCallback, double factor, AtomicInteger thirdCounter) {
        this.firstCounter = firstCounter;
        this.firstCount = firstCount;
        this.secondCount = secondCount;
        this.secondCounter = secondCounter;
        this.progressCallback = progressCallback;
        this.factor = factor;
        this.thirdCounter = thirdCounter;
    }

    public static Consumer create(AtomicInteger firstCounter, int firstCount, int secondCount, AtomicInteger secondCounter, ProgressCallback progressCallback, double factor, AtomicInteger thirdCounter) {
        return new SkuHandlerLambda194(firstCounter, firstCount, secondCount, secondCounter, progressCallback, factor, thirdCounter);
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // The argument order mirrors the constructor exactly. Swapping the two int counts, or any
        // of the counters, at creation would pass them in the wrong positions with no compile
        // error, because they share types.
        SkuHandler.access$42300(this.firstCounter, this.firstCount, this.secondCount, this.secondCounter, this.progressCallback, this.factor, this.thirdCounter);
    }
}
