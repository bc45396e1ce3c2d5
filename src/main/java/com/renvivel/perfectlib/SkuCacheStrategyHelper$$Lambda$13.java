/*
 * Ignores its input and returns the captured SkuMetadata. As a result, downloadSkuByProtocolMethod
 * emits the metadata it was given once the component list completes, and the GUID list is dropped.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.ymk.sku.SkuMetadata;
import io.reactivex.functions.Function;

final class SkuCacheStrategyHelper$$Lambda$13 implements Function {
    private final SkuMetadata skuMetadata;

    private SkuCacheStrategyHelper$$Lambda$13(SkuMetadata skuMetadata) {
        this.skuMetadata = skuMetadata;
    }

    public static Function create(SkuMetadata skuMetadata) {
        return new SkuCacheStrategyHelper$$Lambda$13(skuMetadata);
    }

    @Override
    public Object apply(Object obj) throws Exception {
        return this.skuMetadata;
    }
}
