/*
 * Finally-action for the download chain in downloadSkuIfModified. It logs the end of the SKU
 * download for the captured metadata, and it runs after success, error or disposal.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.ymk.sku.SkuMetadata;
import io.reactivex.functions.Action;

final class SkuCacheStrategyHelper$$Lambda$11 implements Action {
    private final SkuMetadata skuMetadata;

    private SkuCacheStrategyHelper$$Lambda$11(SkuMetadata skuMetadata) {
        this.skuMetadata = skuMetadata;
    }

    public static Action create(SkuMetadata skuMetadata) {
        return new SkuCacheStrategyHelper$$Lambda$11(skuMetadata);
    }

    @Override
    public void run() throws Exception {
        SkuCacheStrategyHelper.logDownloadSkuEnd(this.skuMetadata);
    }
}
