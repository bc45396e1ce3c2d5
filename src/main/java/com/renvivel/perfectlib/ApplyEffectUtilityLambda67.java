/*
 * Maps a SkuListResponse.SkuEntry to the result of ApplyEffectUtility.access$31000 through one
 * shared instance with no state.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.sku.SkuListResponse;
import com.google.common.base.Function;

/**
 * Implements Guava's Function rather than RxJava's, so apply cannot throw checked exceptions and
 * the object fits Guava APIs that take a Function.
 */
final class ApplyEffectUtilityLambda67 implements Function {
    private static final ApplyEffectUtilityLambda67 instance = new ApplyEffectUtilityLambda67();

    private ApplyEffectUtilityLambda67() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object input) {
        return ApplyEffectUtility.access$31000((SkuListResponse.SkuEntry) input);
    }
}
