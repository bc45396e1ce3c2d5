/*
 * Callable that delays SkuCacheStrategyHelper.access$32500 for the captured SkuInfo until call()
 * runs and returns whatever the helper returns; nothing happens at creation time.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.ymk.sku.SkuInfo;

import java.util.concurrent.Callable;

final class SkuCacheStrategyHelperLambda6 implements Callable {
    private final SkuInfo skuInfo;

    private SkuCacheStrategyHelperLambda6(SkuInfo skuInfo) {
        this.skuInfo = skuInfo;
    }

    public static Callable create(SkuInfo skuInfo) {
        return new SkuCacheStrategyHelperLambda6(skuInfo);
    }

    @Override
    public final Object call() throws Exception {
        return SkuCacheStrategyHelper.access$32500(this.skuInfo);
    }
}
