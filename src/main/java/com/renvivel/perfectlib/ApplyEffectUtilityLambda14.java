/*
 * An RxJava Function that captures a String and passes it with each upstream Map to access$34700,
 * returning that method's result.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

import java.util.Map;

final class ApplyEffectUtilityLambda14 implements Function {
    private final String str;

    private ApplyEffectUtilityLambda14(String str) {
        this.str = str;
    }

    public static Function create(String str) {
        return new ApplyEffectUtilityLambda14(str);
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // An emission that is not a Map throws ClassCastException here.
        return ApplyEffectUtility.access$34700(this.str, (Map) obj);
    }
}
