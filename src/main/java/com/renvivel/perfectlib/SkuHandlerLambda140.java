package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.kernelctrl.sku.SkuResult;
import io.reactivex.functions.Function;

/**
 * Stateless mapper for SkuResult elements, shared as a single instance.
 */
final class SkuHandlerLambda140 implements Function {
    private static final SkuHandlerLambda140 INSTANCE = new SkuHandlerLambda140();

    private SkuHandlerLambda140() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object skuInfo2) throws Exception {
        // Only SkuResult elements are accepted; any other type throws ClassCastException.
        return SkuHandler.access$34900((SkuResult) skuInfo2);
    }
}
