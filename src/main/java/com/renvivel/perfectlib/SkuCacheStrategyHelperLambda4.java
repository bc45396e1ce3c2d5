/*
 * RxJava Consumer that passes each Throwable it receives, along with the Sku captured at creation,
 * to SkuCacheStrategyHelper.access$31500 and returns nothing.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.ymk.sku.Sku;
import io.reactivex.functions.Consumer;

final class SkuCacheStrategyHelperLambda4 implements Consumer {
    private final Sku sku;

    private SkuCacheStrategyHelperLambda4(Sku sku) {
        this.sku = sku;
    }

    public static Consumer create(Sku sku) {
        return new SkuCacheStrategyHelperLambda4(sku);
    }

    @Override
    public final void accept(Object throwable) throws Exception {
        // Input that is not a Throwable throws ClassCastException.
        SkuCacheStrategyHelper.access$31500(this.sku, (Throwable) throwable);
    }
}
