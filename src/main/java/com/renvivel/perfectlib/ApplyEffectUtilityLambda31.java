/*
 * A stateless Guava Function that maps each SkuSetItem to what access$33200 returns. A single
 * instance is shared.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.ymk.skuset.SkuSetItem;
import com.google.common.base.Function;

final class ApplyEffectUtilityLambda31 implements Function {
    private static final ApplyEffectUtilityLambda31 instance = new ApplyEffectUtilityLambda31();

    private ApplyEffectUtilityLambda31() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public final Object apply(Object skuSetItem) {
        // A non-SkuSetItem argument fails this cast.
        return ApplyEffectUtility.access$33200((SkuSetItem) skuSetItem);
    }
}
