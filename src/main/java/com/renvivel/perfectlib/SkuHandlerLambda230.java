/*
 * Stateless Guava Function that maps each PayloadListResponse.SkuItemGuids to the result of
 * SkuHandler.access$47600. Since nothing is captured, create always returns the same instance.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.response.PayloadListResponse;
import com.google.common.base.Function;

final class SkuHandlerLambda230 implements Function {
    private static final SkuHandlerLambda230 instance = new SkuHandlerLambda230();

    private SkuHandlerLambda230() {
    }

    public static Function create() {
        return instance;
    }

    @Override
    public Object apply(Object skuItemGuids) {
        return SkuHandler.access$47600((PayloadListResponse.SkuItemGuids) skuItemGuids);
    }
}
