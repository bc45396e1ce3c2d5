/*
 * RxJava Function that receives a List and passes it, as the last argument, to
 * SkuHandler.access$32000. The other arguments are the handler, download task, two AtomicIntegers,
 * progress callback and double captured by create. The double is copied by value at creation, so
 * later changes to the caller's variable are not seen. The two AtomicIntegers, by contrast, are
 * shared objects, so any update to them is visible to every holder.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.ProgressCallback;
import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

final class SkuHandlerLambda24 implements Function {
    private final SkuHandler skuHandler;
    private final DownloadTaskCancelable downloadTaskCancelable;
    private final AtomicInteger atomicInteger;
    private final ProgressCallback progressCallback;
    private final double doubleValue;
    private final AtomicInteger atomicInteger2;

    private SkuHandlerLambda24(SkuHandler skuHandler, DownloadTaskCancelable downloadTaskCancelable, AtomicInteger atomicInteger, ProgressCallback progressCallback, double doubleValue, AtomicInteger atomicInteger2) {
        this.skuHandler = skuHandler;
        this.downloadTaskCancelable = downloadTaskCancelable;
        this.atomicInteger = atomicInteger;
        this.progressCallback = progressCallback;
        this.doubleValue = doubleValue;
        this.atomicInteger2 = atomicInteger2;
    }

    public static Function create(SkuHandler skuHandler, DownloadTaskCancelable downloadTaskCancelable, AtomicInteger atomicInteger, ProgressCallback progressCallback, double doubleValue, AtomicInteger atomicInteger2) {
        return new SkuHandlerLambda24(skuHandler, downloadTaskCancelable, atomicInteger, progressCallback, doubleValue, atomicInteger2);
    }

    @Override
    public Object apply(Object obj) throws Exception {
        // atomicInteger and atomicInteger2 have the same type, so their order here and in create
        // must match what access$32000 expects. The compiler cannot flag a swap.
        return SkuHandler.access$32000(this.skuHandler, this.downloadTaskCancelable, this.atomicInteger, this.progressCallback, this.doubleValue, this.atomicInteger2, (List) obj);
    }
}
