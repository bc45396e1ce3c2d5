/*
 * A Guava Function that hands each SkuItem to ApplyEffectUtility.access$35100 and returns that
 * result. It holds no state, so every caller shares the one instance.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.ymk.sku.SkuItem;
import com.google.common.base.Function;

final class ApplyEffectUtilityLambda1 implements Function {
    private static final ApplyEffectUtilityLambda1 instance = new ApplyEffectUtilityLambda1();

    private ApplyEffectUtilityLambda1() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public final Object apply(Object skuItem) {
        // A non-SkuItem argument throws ClassCastException before access$35100 is reached.
        return ApplyEffectUtility.access$35100((SkuItem) skuItem);
    }
}
