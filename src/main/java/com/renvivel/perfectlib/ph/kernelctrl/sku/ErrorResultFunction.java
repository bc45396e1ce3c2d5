package com.renvivel.perfectlib.ph.kernelctrl.sku;

import io.reactivex.functions.Function;

/**
 * The error handler of the pipeline, which turns a throwable into a failed SkuResult.
 */
final class ErrorResultFunction implements Function {
    private final static ErrorResultFunction INSTANCE = new ErrorResultFunction();

    private ErrorResultFunction() {

    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(final Object throwable) {
        return new SkuResult<>((Throwable) throwable);
    }
}
