/*
 * A stateless Guava Function that passes each String to access$36400 and returns its result.
 */
package com.renvivel.perfectlib;

import com.google.common.base.Function;

final class ApplyEffectUtilityLambda34 implements Function {
    private static final ApplyEffectUtilityLambda34 instance = new ApplyEffectUtilityLambda34();

    private ApplyEffectUtilityLambda34() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public final Object apply(Object obj) {
        // A non-String argument throws ClassCastException here.
        return ApplyEffectUtility.access$36400((String) obj);
    }
}
