/*
 * RxJava Function that discards its input and returns SkuCacheStrategyHelper.access$32100 for the
 * payload entry captured at creation, so each entry needs its own instance.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.response.PayloadListResponse;
import io.reactivex.functions.Function;

final class SkuCacheStrategyHelperLambda22 implements Function {
    private final PayloadListResponse.PayloadEntry payloadEntry;

    private SkuCacheStrategyHelperLambda22(PayloadListResponse.PayloadEntry payloadEntry) {
        this.payloadEntry = payloadEntry;
    }

    public static Function create(PayloadListResponse.PayloadEntry payloadEntry) {
        return new SkuCacheStrategyHelperLambda22(payloadEntry);
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // obj is never read, and only the captured entry decides the result.
        return SkuCacheStrategyHelper.access$32100(this.payloadEntry);
    }
}
