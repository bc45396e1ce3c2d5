package com.renvivel.perfectlib.ph.kernelctrl.sku;

import com.renvivel.perfectlib.ph.database.ymk.sku.SkuMetadata;
import io.reactivex.functions.Function;

import java.util.Collection;

/**
 * Wraps the merged SKUs of all batches in a successful SkuResult. An empty collection still counts
 * as success.
 */
final class SuccessResultFunction implements Function {
    private final static SuccessResultFunction INSTANCE = new SuccessResultFunction();

    private SuccessResultFunction() {

    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(final Object skus) {
        return new SkuResult<>((Collection<SkuMetadata>) skus);
    }
}
