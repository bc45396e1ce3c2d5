/*
 * Stateless RxJava Consumer that hands each Sku to SkuCacheStrategyHelper.access$31400; it has no
 * fields, so the single instance from create() can serve every caller.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.ymk.sku.Sku;
import io.reactivex.functions.Consumer;

final class SkuCacheStrategyHelperLambda9 implements Consumer {
    private static final SkuCacheStrategyHelperLambda9 instance = new SkuCacheStrategyHelperLambda9();

    private SkuCacheStrategyHelperLambda9() {
    }

    public static Consumer create() {
        return instance;
    }

    @Override
    public final void accept(Object sku) throws Exception {
        SkuCacheStrategyHelper.access$31400((Sku) sku);
    }
}
