/*
 * Splits the request's guids, in order, into lists of at most 30 for BatchRequestFunction.
 */
package com.renvivel.perfectlib.ph.kernelctrl.sku;

import com.google.common.collect.Iterables;

import java.util.concurrent.Callable;

final class GuidBatchesCallable implements Callable {
    private final SkuMetadataRequest request;

    private GuidBatchesCallable(final SkuMetadataRequest request) {
        this.request = request;
    }

    public static Callable create(final SkuMetadataRequest request) {
        return new GuidBatchesCallable(request);
    }

    @Override
    public final Object call() throws Exception {
        // Example: 65 guids give batches of 30, 30 and 5.
        return Iterables.partition(request.options.guids, 30);
    }
}
