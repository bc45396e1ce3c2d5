/*
 * Maps a String to the result of SkuSetUnit.stripSkuSetSuffix as an RxJava Function, shared
 * through one instance.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.unit.sku.SkuSetUnit;
import io.reactivex.functions.Function;

final class ApplyEffectUtilityLambda43 implements Function {
    private static final ApplyEffectUtilityLambda43 instance = new ApplyEffectUtilityLambda43();

    private ApplyEffectUtilityLambda43() {
    }

    public static Function getInstance() {
        return instance;
    }

    /**
     * Unlike the interface method, this apply declares no checked exception. The input must be a
     * String, or the cast fails.
     */
    @Override
    public Object apply(Object input) {
        return SkuSetUnit.stripSkuSetSuffix((String) input);
    }
}
