/*
 * Error callback for the download chain built in downloadSkuIfModified. It keeps the SkuMetadata
 * that the chain started with and passes it, together with the failure, to onDownloadSkuError,
 * which deletes that SKU's cache-strategy row.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.ymk.sku.SkuMetadata;
import io.reactivex.functions.Consumer;

final class SkuCacheStrategyHelper$$Lambda$10 implements Consumer {
    private final SkuMetadata skuMetadata;

    private SkuCacheStrategyHelper$$Lambda$10(SkuMetadata skuMetadata) {
        this.skuMetadata = skuMetadata;
    }

    public static Consumer create(SkuMetadata skuMetadata) {
        return new SkuCacheStrategyHelper$$Lambda$10(skuMetadata);
    }

    @Override
    public void accept(Object throwable) throws Exception {
        SkuCacheStrategyHelper.onDownloadSkuError(this.skuMetadata, (Throwable) throwable);
    }
}
