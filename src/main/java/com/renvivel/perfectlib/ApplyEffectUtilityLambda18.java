/*
 * An RxJava Function that captures a String and passes it, followed by each upstream Map, to
 * access$31100.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

import java.util.Map;

final class ApplyEffectUtilityLambda18 implements Function {
    private final String str;

    private ApplyEffectUtilityLambda18(String str) {
        this.str = str;
    }

    public static Function create(String str) {
        return new ApplyEffectUtilityLambda18(str);
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // A non-Map emission throws ClassCastException before the call.
        return ApplyEffectUtility.access$31100(this.str, (Map) obj);
    }
}
