/*
 * Function that receives a SkuDataForProtocol and passes it to SkuHandler.access$33900, returning
 * the result. The call also gets a cancelable, an int count, two shared AtomicInteger counters, a
 * progress callback and a factor.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.ProgressCallback;
import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import io.reactivex.functions.Function;

import java.util.concurrent.atomic.AtomicInteger;

final class SkuHandlerLambda190 implements Function {
    private final DownloadTaskCancelable cancelable;
    /**
     * The count is a plain int copied once, so it stays fixed for every apply. The two
     * AtomicInteger fields can change between calls.
     */
    private final int count;
    private final AtomicInteger firstCounter;
    private final ProgressCallback progressCallback;
    private final double factor;
    private final AtomicInteger secondCounter;

    private SkuHandlerLambda190(DownloadTaskCancelable cancelable, int count, AtomicInteger firstCounter, ProgressCallback progressCallback, double factor, AtomicInteger secondCounter) {
        this.cancelable = cancelable;
        this.count = count;
        this.firstCounter = firstCounter;
        this.progressCallback = progressCallback;
        this.factor = factor;
        this.secondCounter = secondCounter;
    }

    public static Function create(DownloadTaskCancelable cancelable, int count, AtomicInteger firstCounter, ProgressCallback progressCallback, double factor, AtomicInteger secondCounter) {
        return new SkuHandlerLambda190(cancelable, count, firstCounter, progressCallback, factor, secondCounter);
    }

    @Override
    public final Object apply(Object skuDataForProtocol) throws Exception {
        // Arguments follow the constructor's order, with the input appended last. Input that is
        // not a SkuDataForProtocol throws ClassCastException at the cast.
        return SkuHandler.access$33900(this.cancelable, this.count, this.firstCounter, this.progressCallback, this.factor, this.secondCounter, (SkuDataForProtocol) skuDataForProtocol);
    }
}
