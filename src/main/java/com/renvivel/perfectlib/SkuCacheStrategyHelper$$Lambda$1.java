package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.ymk.sku.Sku;

import java.util.concurrent.Callable;

final /* synthetic */ class SkuCacheStrategyHelper$$Lambda$1 implements Callable {
    private final Sku arg$1;

    private SkuCacheStrategyHelper$$Lambda$1(Sku sku) {
        this.arg$1 = sku;
    }

    /**
     * Wraps the transactional check-and-claim for one SKU, so it can be passed to
     * DBUtility.runInTransaction.
     */
    public static Callable lambdaFactory$(Sku sku) {
        return new SkuCacheStrategyHelper$$Lambda$1(sku);
    }

    @Override
    public Object call() throws Exception {
        return SkuCacheStrategyHelper.checkAndMarkDownloading(this.arg$1);
    }
}
