/*
 * Stateless Guava Function that maps each SkuGuidListResponse.SkuGuidEntry to the result of
 * SkuHandler.access$35600. Since nothing is captured, create always returns the same instance.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.sku.SkuGuidListResponse;
import com.google.common.base.Function;

final class SkuHandlerLambda214 implements Function {
    private static final SkuHandlerLambda214 instance = new SkuHandlerLambda214();

    private SkuHandlerLambda214() {
    }

    public static Function create() {
        return instance;
    }

    @Override
    public Object apply(Object skuGuidEntry) {
        return SkuHandler.access$35600((SkuGuidListResponse.SkuGuidEntry) skuGuidEntry);
    }
}
