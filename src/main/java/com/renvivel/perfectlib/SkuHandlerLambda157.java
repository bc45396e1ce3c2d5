/*
 * Wraps a deferred call as a Runnable: create stores a handler, a map, a string, a beauty mode, a
 * SKU metadata record and a flag in final fields, and run later passes all six, unchanged and in
 * that order, to SkuHandler.access$46000.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.ymk.sku.SkuMetadata;
import com.renvivel.perfectlib.ymk.model.BeautyMode;

import java.util.Map;

final class SkuHandlerLambda157 implements Runnable {
    private final SkuHandler skuHandler;
    private final Map map;
    private final String str;
    private final BeautyMode beautyMode;
    private final SkuMetadata sku2;
    private final boolean flag;

    private SkuHandlerLambda157(SkuHandler skuHandler, Map map, String str, BeautyMode beautyMode, SkuMetadata sku2, boolean flag) {
        this.skuHandler = skuHandler;
        this.map = map;
        this.str = str;
        this.beautyMode = beautyMode;
        this.sku2 = sku2;
        this.flag = flag;
    }

    public static Runnable create(SkuHandler skuHandler, Map map, String str, BeautyMode beautyMode, SkuMetadata sku2, boolean flag) {
        return new SkuHandlerLambda157(skuHandler, map, str, beautyMode, sku2, flag);
    }

    @Override
    public void run() {
        // Every run repeats the call with the same stored references, so any change made to the
        // map in between is seen by later runs.
        SkuHandler.access$46000(this.skuHandler, this.map, this.str, this.beautyMode, this.sku2, this.flag);
    }
}
