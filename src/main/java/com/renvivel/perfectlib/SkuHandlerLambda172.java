package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.ymk.sku.SkuMetadata;
import com.google.common.base.Function;

/**
 * Stateless Guava Function shared as one singleton, which is possible because it holds no fields.
 */
final class SkuHandlerLambda172 implements Function {
    private static final SkuHandlerLambda172 instance = new SkuHandlerLambda172();

    private SkuHandlerLambda172() {
    }

    public static Function instance() {
        return instance;
    }

    @Override
    public Object apply(Object sku2) {
        // The input is cast to SkuMetadata; any other element type throws ClassCastException.
        return SkuHandler.access$35300((SkuMetadata) sku2);
    }
}
