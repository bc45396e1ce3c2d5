package com.renvivel.perfectlib.ph.kernelctrl.sku;

import io.reactivex.functions.Function;

/**
 * Unwraps a SkuResult to its SKUs; on a failed result, getValue rethrows the stored error.
 */
final class ResultValueFunction implements Function {
    private final static ResultValueFunction INSTANCE = new ResultValueFunction();

    private ResultValueFunction() {

    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(final Object result) {
        return ((SkuResult) result).getValue();
    }
}
