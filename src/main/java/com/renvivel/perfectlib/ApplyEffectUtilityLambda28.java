/*
 * A stateless Guava Function that maps each SkuSetSupportedPattern.ColorReference to the result of
 * access$35200. A single instance is shared.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.ymk.skuset.SkuSetSupportedPattern;
import com.google.common.base.Function;

final class ApplyEffectUtilityLambda28 implements Function {
    private static final ApplyEffectUtilityLambda28 instance = new ApplyEffectUtilityLambda28();

    private ApplyEffectUtilityLambda28() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public final Object apply(Object colorReference) {
        // An argument of any other type throws ClassCastException before the call.
        return ApplyEffectUtility.access$35200((SkuSetSupportedPattern.ColorReference) colorReference);
    }
}
