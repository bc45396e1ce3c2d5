/*
 * Hands each value, cast to Throwable, to ApplyEffectUtility.access$34100 as an RxJava Consumer. A
 * value that is not a Throwable fails with ClassCastException.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class ApplyEffectUtilityLambda61 implements Consumer {
    private static final ApplyEffectUtilityLambda61 instance = new ApplyEffectUtilityLambda61();

    private ApplyEffectUtilityLambda61() {
    }

    public static Consumer getInstance() {
        return instance;
    }

    @Override
    public void accept(Object value) throws Exception {
        ApplyEffectUtility.access$34100((Throwable) value);
    }
}
