/*
 * Stateless Guava Function shared as one static instance. It maps each cached SkuSet to its ID, so
 * queryForCacheFirstThenUpdate can build the list of IDs to fetch.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.ymk.skuset.SkuSet;
import com.google.common.base.Function;

final class SkuCacheStrategyHelper$$Lambda$15 implements Function {
    private static final SkuCacheStrategyHelper$$Lambda$15 instance = new SkuCacheStrategyHelper$$Lambda$15();

    private SkuCacheStrategyHelper$$Lambda$15() {
    }

    public static Function create() {
        return instance;
    }

    @Override
    public Object apply(Object skuSet) {
        return SkuCacheStrategyHelper.getSkuSetId((SkuSet) skuSet);
    }
}
