/*
 * An RxJava Function that captures a String and passes it with each upstream SkuDataForProtocol to
 * access$30900, emitting that result.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

final class ApplyEffectUtilityLambda25 implements Function {
    private final String str;

    private ApplyEffectUtilityLambda25(String str) {
        this.str = str;
    }

    public static Function create(String str) {
        return new ApplyEffectUtilityLambda25(str);
    }

    @Override
    public final Object apply(Object skuDataForProtocol) throws Exception {
        // Any emission of another type fails this cast with ClassCastException.
        return ApplyEffectUtility.access$30900(this.str, (SkuDataForProtocol) skuDataForProtocol);
    }
}
