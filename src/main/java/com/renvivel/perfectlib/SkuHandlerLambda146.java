package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.kernelctrl.sku.SkuResult;
import io.reactivex.functions.Function;

/**
 * Stateless SkuResult mapper, shared as one instance.
 */
final class SkuHandlerLambda146 implements Function {
    private static final SkuHandlerLambda146 INSTANCE = new SkuHandlerLambda146();

    private SkuHandlerLambda146() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object skuInfo2) throws Exception {
        // It forwards to access$44000, which is a different method from the other SkuResult mapper
        // that uses access$34900.
        return SkuHandler.access$44000((SkuResult) skuInfo2);
    }
}
