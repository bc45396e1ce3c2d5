/*
 * A stateless RxJava Function that passes each upstream Collection to access$36500 and emits its
 * result. One instance is shared.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

import java.util.Collection;

final class ApplyEffectUtilityLambda17 implements Function {
    private static final ApplyEffectUtilityLambda17 instance = new ApplyEffectUtilityLambda17();

    private ApplyEffectUtilityLambda17() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // The cast accepts any Collection type, for example a List or a Set.
        return ApplyEffectUtility.access$36500((Collection) obj);
    }
}
