/*
 * A stateless Guava Function that passes each String to access$36900 and returns its result.
 */
package com.renvivel.perfectlib;

import com.google.common.base.Function;

final class ApplyEffectUtilityLambda32 implements Function {
    private static final ApplyEffectUtilityLambda32 instance = new ApplyEffectUtilityLambda32();

    private ApplyEffectUtilityLambda32() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public final Object apply(Object obj) {
        // A non-String argument throws ClassCastException here.
        return ApplyEffectUtility.access$36900((String) obj);
    }
}
