/*
 * Stateless Guava Function that maps each SkuDigestResponse.SkuRecord to the result of
 * SkuHandler.access$35500. Since nothing is captured, create always returns the same instance.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.sku.SkuDigestResponse;
import com.google.common.base.Function;

final class SkuHandlerLambda218 implements Function {
    private static final SkuHandlerLambda218 instance = new SkuHandlerLambda218();

    private SkuHandlerLambda218() {
    }

    public static Function create() {
        return instance;
    }

    @Override
    public Object apply(Object skuRecord) {
        return SkuHandler.access$35500((SkuDigestResponse.SkuRecord) skuRecord);
    }
}
