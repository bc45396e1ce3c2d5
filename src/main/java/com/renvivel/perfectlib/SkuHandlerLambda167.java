/*
 * Defers a call as a Runnable: create keeps a handler, a map, a string, a beauty mode, a SKU
 * metadata record and a flag, and run passes all six in that order to SkuHandler.access$40600.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.ymk.sku.SkuMetadata;
import com.renvivel.perfectlib.ymk.model.BeautyMode;

import java.util.Map;

final class SkuHandlerLambda167 implements Runnable {
    private final SkuHandler skuHandler;
    private final Map map;
    private final String str;
    private final BeautyMode beautyMode;
    private final SkuMetadata sku2;
    private final boolean flag;

    private SkuHandlerLambda167(SkuHandler skuHandler, Map map, String str, BeautyMode beautyMode, SkuMetadata sku2, boolean flag) {
        this.skuHandler = skuHandler;
        this.map = map;
        this.str = str;
        this.beautyMode = beautyMode;
        this.sku2 = sku2;
        this.flag = flag;
    }

    public static Runnable create(SkuHandler skuHandler, Map map, String str, BeautyMode beautyMode, SkuMetadata sku2, boolean flag) {
        return new SkuHandlerLambda167(skuHandler, map, str, beautyMode, sku2, flag);
    }

    @Override
    public void run() {
        // Repeated runs reuse the same stored references, so changes made to the map between runs
        // are seen by the call.
        SkuHandler.access$40600(this.skuHandler, this.map, this.str, this.beautyMode, this.sku2, this.flag);
    }
}
