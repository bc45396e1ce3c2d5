/*
 * A stateless Guava Function that maps each SkuSetSupportedPattern.ColorReference to the result of
 * access$33000. One shared instance serves all callers.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.ymk.skuset.SkuSetSupportedPattern;
import com.google.common.base.Function;

final class ApplyEffectUtilityLambda30 implements Function {
    private static final ApplyEffectUtilityLambda30 instance = new ApplyEffectUtilityLambda30();

    private ApplyEffectUtilityLambda30() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public final Object apply(Object colorReference) {
        // An argument that is not a ColorReference throws ClassCastException here.
        return ApplyEffectUtility.access$33000((SkuSetSupportedPattern.ColorReference) colorReference);
    }
}
