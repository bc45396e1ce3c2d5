/*
 * RxJava Function that ignores its input and returns SkuCacheStrategyHelper.access$32300 applied
 * to the Sku captured at creation.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.ymk.sku.Sku;
import io.reactivex.functions.Function;

final class SkuCacheStrategyHelperLambda2 implements Function {
    private final Sku sku;

    private SkuCacheStrategyHelperLambda2(Sku sku) {
        this.sku = sku;
    }

    public static Function create(Sku sku) {
        return new SkuCacheStrategyHelperLambda2(sku);
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // obj is never read, so each upstream value triggers a call for the same Sku.
        return SkuCacheStrategyHelper.access$32300(this.sku);
    }
}
