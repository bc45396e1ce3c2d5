/*
 * Turns a List into the result of ApplyEffectUtility.access$34900 as an RxJava Function with no
 * state, whose single instance getInstance returns on every call. Input that is not a List fails
 * at the cast.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

import java.util.List;

final class ApplyEffectUtilityLambda44 implements Function {
    private static final ApplyEffectUtilityLambda44 instance = new ApplyEffectUtilityLambda44();

    private ApplyEffectUtilityLambda44() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object input) throws Exception {
        return ApplyEffectUtility.access$34900((List) input);
    }
}
