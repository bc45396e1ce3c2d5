/*
 * A Guava Function that hands each SkuItem to access$33100 and returns its result. It is
 * stateless, so all callers share one instance.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.ymk.sku.SkuItem;
import com.google.common.base.Function;

final class ApplyEffectUtilityLambda2 implements Function {
    private static final ApplyEffectUtilityLambda2 instance = new ApplyEffectUtilityLambda2();

    private ApplyEffectUtilityLambda2() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public final Object apply(Object skuItem) {
        // A non-SkuItem argument throws ClassCastException here.
        return ApplyEffectUtility.access$33100((SkuItem) skuItem);
    }
}
