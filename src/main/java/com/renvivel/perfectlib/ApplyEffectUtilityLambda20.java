/*
 * An RxJava Function that captures one Sku. apply ignores the emitted value and returns
 * access$32200 for that Sku.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.ymk.sku.Sku;
import io.reactivex.functions.Function;

final class ApplyEffectUtilityLambda20 implements Function {
    private final Sku sku;

    private ApplyEffectUtilityLambda20(Sku sku) {
        this.sku = sku;
    }

    public static Function create(Sku sku) {
        return new ApplyEffectUtilityLambda20(sku);
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // The upstream value is unused, so any emission, whatever its type, yields the same call.
        return ApplyEffectUtility.access$32200(this.sku);
    }
}
