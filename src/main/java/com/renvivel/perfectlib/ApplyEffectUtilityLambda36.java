/*
 * A stateless RxJava Function that passes each upstream List to access$35900 and emits that
 * result. One instance is shared.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

import java.util.List;

final class ApplyEffectUtilityLambda36 implements Function {
    private static final ApplyEffectUtilityLambda36 instance = new ApplyEffectUtilityLambda36();

    private ApplyEffectUtilityLambda36() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // An emission that is not a List throws ClassCastException.
        return ApplyEffectUtility.access$35900((List) obj);
    }
}
