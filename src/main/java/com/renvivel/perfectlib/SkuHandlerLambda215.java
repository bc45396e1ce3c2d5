/*
 * Stateless Guava Function that maps each SkuDigestResponse.SkuRecord to the result of
 * SkuHandler.access$44200. Because it holds no state, create returns one shared instance.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.sku.SkuDigestResponse;
import com.google.common.base.Function;

final class SkuHandlerLambda215 implements Function {
    private static final SkuHandlerLambda215 instance = new SkuHandlerLambda215();

    private SkuHandlerLambda215() {
    }

    public static Function create() {
        return instance;
    }

    @Override
    public Object apply(Object skuRecord) {
        return SkuHandler.access$44200((SkuDigestResponse.SkuRecord) skuRecord);
    }
}
