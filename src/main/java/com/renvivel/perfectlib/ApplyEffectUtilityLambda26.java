/*
 * A stateless RxJava Function that casts each emission to SkuResult and returns its getValue,
 * unwrapping results inside a stream. One instance is shared.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.kernelctrl.sku.SkuResult;
import io.reactivex.functions.Function;

/**
 * Stateless Guava function that extracts getValue from a SkuResult.
 */
final class ApplyEffectUtilityLambda26 implements Function {
    private static final ApplyEffectUtilityLambda26 instance = new ApplyEffectUtilityLambda26();

    private ApplyEffectUtilityLambda26() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public final Object apply(Object skuInfo2) {
        // A non-SkuResult emission throws ClassCastException here.
        return ((SkuResult) skuInfo2).getValue();
    }
}
