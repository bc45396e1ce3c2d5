/*
 * RxJava Function that, on every apply, calls SkuHandler.access$31900 with the handler, download
 * task, double and progress callback fixed at creation, and returns its result. Because those
 * arguments never change between calls, each upstream item decides only when and how often the
 * call happens, not what it receives.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.ProgressCallback;
import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import io.reactivex.functions.Function;

final class SkuHandlerLambda25 implements Function {
    private final SkuHandler skuHandler;
    private final DownloadTaskCancelable downloadTaskCancelable;
    private final double doubleValue;
    private final ProgressCallback progressCallback;

    private SkuHandlerLambda25(SkuHandler skuHandler, DownloadTaskCancelable downloadTaskCancelable, double doubleValue, ProgressCallback progressCallback) {
        this.skuHandler = skuHandler;
        this.downloadTaskCancelable = downloadTaskCancelable;
        this.doubleValue = doubleValue;
        this.progressCallback = progressCallback;
    }

    public static Function create(SkuHandler skuHandler, DownloadTaskCancelable downloadTaskCancelable, double doubleValue, ProgressCallback progressCallback) {
        return new SkuHandlerLambda25(skuHandler, downloadTaskCancelable, doubleValue, progressCallback);
    }

    // The incoming value is ignored.
    @Override
    public Object apply(Object obj) throws Exception {
        // doubleValue was copied when create ran, so every call sees that same number.
        return SkuHandler.access$31900(this.skuHandler, this.downloadTaskCancelable, this.doubleValue, this.progressCallback);
    }
}
