package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.ymk.sku.SkuMetadata;
import io.reactivex.functions.Action;

/**
 * doFinally action that logs when downloadSkuByProtocolMethod ends, whatever the outcome.
 */
final /* synthetic */ class SkuCacheStrategyHelper$$Lambda$14 implements Action {
    private final SkuMetadata arg$1;

    private SkuCacheStrategyHelper$$Lambda$14(SkuMetadata skuMetadata) {
        this.arg$1 = skuMetadata;
    }

    public static Action lambdaFactory$(SkuMetadata skuMetadata) {
        return new SkuCacheStrategyHelper$$Lambda$14(skuMetadata);
    }

    @Override
    public void run() throws Exception {
        SkuCacheStrategyHelper.logDownloadSkuByProtocolMethodEnd(this.arg$1);
    }
}
