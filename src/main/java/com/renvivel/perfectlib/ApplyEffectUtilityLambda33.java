/*
 * A stateless Guava Function that passes each String to access$36700 and returns its result.
 */
package com.renvivel.perfectlib;

import com.google.common.base.Function;

final class ApplyEffectUtilityLambda33 implements Function {
    private static final ApplyEffectUtilityLambda33 instance = new ApplyEffectUtilityLambda33();

    private ApplyEffectUtilityLambda33() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public final Object apply(Object obj) {
        // A non-String argument throws ClassCastException here.
        return ApplyEffectUtility.access$36700((String) obj);
    }
}
