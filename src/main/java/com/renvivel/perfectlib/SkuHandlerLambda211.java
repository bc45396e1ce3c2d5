/*
 * Stateless Guava Function that maps each SkuGuidListResponse.SkuGuidEntry to the result of
 * SkuHandler.access$44300. Because the function holds no state, create returns one shared
 * instance.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.sku.SkuGuidListResponse;
import com.google.common.base.Function;

final class SkuHandlerLambda211 implements Function {
    private static final SkuHandlerLambda211 instance = new SkuHandlerLambda211();

    private SkuHandlerLambda211() {
    }

    public static Function create() {
        return instance;
    }

    @Override
    public Object apply(Object skuGuidEntry) {
        return SkuHandler.access$44300((SkuGuidListResponse.SkuGuidEntry) skuGuidEntry);
    }
}
