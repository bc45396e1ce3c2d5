/*
 * Runnable that passes a captured ProgressCallback, AtomicInteger and int to
 * SkuHandler.access$50200 each time it runs. The AtomicInteger is held by reference, so instances
 * built from the same counter share one value, while the int stays fixed per instance.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.ProgressCallback;

import java.util.concurrent.atomic.AtomicInteger;

final class SkuHandlerLambda152 implements Runnable {
    private final ProgressCallback progressCallback;
    private final AtomicInteger atomicInteger;
    private final int i;

    private SkuHandlerLambda152(ProgressCallback progressCallback, AtomicInteger atomicInteger, int i) {
        this.progressCallback = progressCallback;
        this.atomicInteger = atomicInteger;
        this.i = i;
    }

    public static Runnable create(ProgressCallback progressCallback, AtomicInteger atomicInteger, int i) {
        return new SkuHandlerLambda152(progressCallback, atomicInteger, i);
    }

    @Override
    public final void run() {
        SkuHandler.access$50200(this.progressCallback, this.atomicInteger, this.i);
    }
}
