/*
 * Stateless shared function that unwraps a PayloadListResponse into its result list. This lets
 * concatMapIterable flatten every fetched response into single entries, in response order.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.response.PayloadListResponse;
import io.reactivex.functions.Function;

final class SkuCacheStrategyHelper$$Lambda$16 implements Function {
    private static final SkuCacheStrategyHelper$$Lambda$16 instance = new SkuCacheStrategyHelper$$Lambda$16();

    private SkuCacheStrategyHelper$$Lambda$16() {
    }

    public static Function create() {
        return instance;
    }

    @Override
    public Object apply(Object response) {
        return ((PayloadListResponse) response).getResult();
    }
}
