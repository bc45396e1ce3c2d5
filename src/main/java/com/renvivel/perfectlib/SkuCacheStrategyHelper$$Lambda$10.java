package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.ymk.sku.Sku2;
import io.reactivex.functions.Consumer;

/**
 * Error callback for the download-if-modified chain. It logs the error and removes the SKU's cache
 * strategy row.
 */
final class SkuCacheStrategyHelper$$Lambda$10 implements Consumer {
    private final Sku2 skuMetadata;

    private SkuCacheStrategyHelper$$Lambda$10(Sku2 skuMetadata) {
        this.skuMetadata = skuMetadata;
    }

    public static Consumer create(Sku2 skuMetadata) {
        return new SkuCacheStrategyHelper$$Lambda$10(skuMetadata);
    }

    @Override
    public void accept(Object throwable) throws Exception {
        SkuCacheStrategyHelper.onDownloadSkuError(this.skuMetadata, (Throwable) throwable);
    }
}
