/*
 * Function that casts each input to a raw List and passes it to SkuHandler.access$36400, returning
 * the result. The call also gets a cancelable, two shared counters, an int count, a progress
 * callback and a factor.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.ProgressCallback;
import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

final class SkuHandlerLambda191 implements Function {
    private final DownloadTaskCancelable cancelable;
    private final AtomicInteger firstCounter;
    /**
     * The parameter order differs from SkuHandlerLambda190: here the first counter precedes count
     * and the second counter precedes factor. Callers must match this constructor's order exactly.
     */
    private final int count;
    private final ProgressCallback progressCallback;
    private final AtomicInteger secondCounter;
    private final double factor;

    private SkuHandlerLambda191(DownloadTaskCancelable cancelable, AtomicInteger firstCounter, int count, ProgressCallback progressCallback, AtomicInteger secondCounter, double factor) {
        this.cancelable = cancelable;
        this.firstCounter = firstCounter;
        this.count = count;
        this.progressCallback = progressCallback;
        this.secondCounter = secondCounter;
        this.factor = factor;
    }

    public static Function create(DownloadTaskCancelable cancelable, AtomicInteger firstCounter, int count, ProgressCallback progressCallback, AtomicInteger secondCounter, double factor) {
        return new SkuHandlerLambda191(cancelable, firstCounter, count, progressCallback, secondCounter, factor);
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // The List is passed last. A non-List input fails at the cast before the call runs.
        return SkuHandler.access$36400(this.cancelable, this.firstCounter, this.count, this.progressCallback, this.secondCounter, this.factor, (List) obj);
    }
}
