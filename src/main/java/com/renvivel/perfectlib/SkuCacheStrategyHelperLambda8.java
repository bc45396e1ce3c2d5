/*
 * Stateless RxJava Function that unwraps a SkuInfo by returning its getData() result, without
 * going through SkuCacheStrategyHelper.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.ymk.sku.SkuInfo;
import io.reactivex.functions.Function;

final class SkuCacheStrategyHelperLambda8 implements Function {
    private static final SkuCacheStrategyHelperLambda8 instance = new SkuCacheStrategyHelperLambda8();

    private SkuCacheStrategyHelperLambda8() {
    }

    public static Function create() {
        return instance;
    }

    @Override
    public final Object apply(Object skuInfo) {
        // Input that is not a SkuInfo throws ClassCastException at this cast.
        return ((SkuInfo) skuInfo).getData();
    }
}
