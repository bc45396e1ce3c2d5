/*
 * Finally-action for downloadSkuByProtocolMethod. It logs the end of the protocol download for the
 * captured SKU GUID, whether the chain succeeded, failed or was disposed.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.ymk.sku.SkuMetadata;
import io.reactivex.functions.Action;

final class SkuCacheStrategyHelper$$Lambda$14 implements Action {
    private final SkuMetadata skuMetadata;

    private SkuCacheStrategyHelper$$Lambda$14(SkuMetadata skuMetadata) {
        this.skuMetadata = skuMetadata;
    }

    public static Action create(SkuMetadata skuMetadata) {
        return new SkuCacheStrategyHelper$$Lambda$14(skuMetadata);
    }

    @Override
    public void run() throws Exception {
        SkuCacheStrategyHelper.logDownloadSkuByProtocolMethodEnd(this.skuMetadata);
    }
}
