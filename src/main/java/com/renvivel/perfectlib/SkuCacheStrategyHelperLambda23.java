/*
 * RxJava Function that receives a Throwable and maps it, together with the payload entry captured
 * at creation, to the value that SkuCacheStrategyHelper.access$30500 returns.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.response.PayloadListResponse;
import io.reactivex.functions.Function;

final class SkuCacheStrategyHelperLambda23 implements Function {
    private final PayloadListResponse.PayloadEntry payloadEntry;

    private SkuCacheStrategyHelperLambda23(PayloadListResponse.PayloadEntry payloadEntry) {
        this.payloadEntry = payloadEntry;
    }

    public static Function create(PayloadListResponse.PayloadEntry payloadEntry) {
        return new SkuCacheStrategyHelperLambda23(payloadEntry);
    }

    @Override
    public final Object apply(Object throwable) throws Exception {
        // The cast expects a Throwable from upstream, and any other type throws
        // ClassCastException.
        return SkuCacheStrategyHelper.access$30500(this.payloadEntry, (Throwable) throwable);
    }
}
