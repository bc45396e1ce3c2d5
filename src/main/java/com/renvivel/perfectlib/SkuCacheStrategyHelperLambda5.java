/*
 * RxJava Action that, when run, calls SkuCacheStrategyHelper.access$32200 with the Sku captured at
 * creation; it takes no input and yields nothing.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.ymk.sku.Sku;
import io.reactivex.functions.Action;

final class SkuCacheStrategyHelperLambda5 implements Action {
    private final Sku sku;

    private SkuCacheStrategyHelperLambda5(Sku sku) {
        this.sku = sku;
    }

    public static Action create(Sku sku) {
        return new SkuCacheStrategyHelperLambda5(sku);
    }

    @Override
    public final void run() throws Exception {
        SkuCacheStrategyHelper.access$32200(this.sku);
    }
}
