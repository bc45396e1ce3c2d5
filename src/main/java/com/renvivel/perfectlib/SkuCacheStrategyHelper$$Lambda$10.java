package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.ymk.sku.Sku2;
import io.reactivex.functions.Consumer;

/**
 * Error callback for the download-if-modified chain. It logs the error and removes the SKU's cache
 * strategy row.
 */
final /* synthetic */ class SkuCacheStrategyHelper$$Lambda$10 implements Consumer {
    private final Sku2 arg$1;

    private SkuCacheStrategyHelper$$Lambda$10(Sku2 skuMetadata) {
        this.arg$1 = skuMetadata;
    }

    public static Consumer lambdaFactory$(Sku2 skuMetadata) {
        return new SkuCacheStrategyHelper$$Lambda$10(skuMetadata);
    }

    @Override
    public void accept(Object throwable) throws Exception {
        SkuCacheStrategyHelper.onDownloadSkuError(this.arg$1, (Throwable) throwable);
    }
}
