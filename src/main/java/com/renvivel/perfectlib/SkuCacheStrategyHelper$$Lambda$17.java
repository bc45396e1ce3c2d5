/*
 * Carries the requested SKU set IDs into checkReturnedSkuSets. That method logs any IDs missing
 * from the fetched list and then passes the list on unchanged.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

import java.util.List;

final class SkuCacheStrategyHelper$$Lambda$17 implements Function {
    private final List skuSetIds;

    private SkuCacheStrategyHelper$$Lambda$17(List skuSetIds) {
        this.skuSetIds = skuSetIds;
    }

    public static Function create(List skuSetIds) {
        return new SkuCacheStrategyHelper$$Lambda$17(skuSetIds);
    }

    @Override
    public Object apply(Object skuSetList) throws Exception {
        return SkuCacheStrategyHelper.checkReturnedSkuSets(this.skuSetIds, (List) skuSetList);
    }
}
