/*
 * Callable that defers SkuHandler.access$32800 until call() runs, then returns its result. The
 * call gets a shared AtomicInteger, two Guava Multimaps and a progress callback.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.ProgressCallback;
import com.google.common.collect.Multimap;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

final class SkuHandlerLambda203 implements Callable {
    /**
     * The counter and both multimaps are held by reference. The objects passed at call() time
     * therefore carry their state as of that moment, not as of when this Callable was created.
     */
    private final AtomicInteger counter;
    private final Multimap firstMultimap;
    private final Multimap secondMultimap;
    private final ProgressCallback progressCallback;

    private SkuHandlerLambda203(AtomicInteger counter, Multimap firstMultimap, Multimap secondMultimap, ProgressCallback progressCallback) {
        this.counter = counter;
        this.firstMultimap = firstMultimap;
        this.secondMultimap = secondMultimap;
        this.progressCallback = progressCallback;
    }

    public static Callable create(AtomicInteger counter, Multimap firstMultimap, Multimap secondMultimap, ProgressCallback progressCallback) {
        return new SkuHandlerLambda203(counter, firstMultimap, secondMultimap, progressCallback);
    }

    @Override
    public final Object call() throws Exception {
        return SkuHandler.access$32800(this.counter, this.firstMultimap, this.secondMultimap, this.progressCallback);
    }
}
