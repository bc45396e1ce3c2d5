/*
 * Wraps one Sku as a Callable so that checkAndMarkDownloading can run inside
 * DBUtility.runInTransaction; the call returns TRUE when a cache-strategy row already exists for
 * that SKU.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.ymk.sku.Sku;

import java.util.concurrent.Callable;

final class SkuCacheStrategyHelper$$Lambda$1 implements Callable {
    private final Sku sku;

    private SkuCacheStrategyHelper$$Lambda$1(Sku sku) {
        this.sku = sku;
    }

    public static Callable create(Sku sku) {
        return new SkuCacheStrategyHelper$$Lambda$1(sku);
    }

    @Override
    public Object call() throws Exception {
        return SkuCacheStrategyHelper.checkAndMarkDownloading(this.sku);
    }
}
