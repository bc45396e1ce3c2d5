/*
 * Passes each incoming List to ApplyEffectUtility.access$31600 and returns its result, as an
 * RxJava Function with one shared instance and no state. Input that is not a List fails at the
 * cast.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

import java.util.List;

final class ApplyEffectUtilityLambda46 implements Function {
    private static final ApplyEffectUtilityLambda46 instance = new ApplyEffectUtilityLambda46();

    private ApplyEffectUtilityLambda46() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object input) throws Exception {
        return ApplyEffectUtility.access$31600((List) input);
    }
}
