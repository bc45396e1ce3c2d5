package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Holds the requested IDs so that, once the results are gathered, any SKU sets the server did not
 * return can be logged.
 */
final /* synthetic */ class SkuCacheStrategyHelper$$Lambda$17 implements Function {
    private final List arg$1;

    private SkuCacheStrategyHelper$$Lambda$17(List skuSetIds) {
        this.arg$1 = skuSetIds;
    }

    public static Function lambdaFactory$(List skuSetIds) {
        return new SkuCacheStrategyHelper$$Lambda$17(skuSetIds);
    }

    @Override
    public Object apply(Object skuSetList) throws Exception {
        return SkuCacheStrategyHelper.checkReturnedSkuSets(this.arg$1, (List) skuSetList);
    }
}
