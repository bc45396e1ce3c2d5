package com.renvivel.perfectlib.ph.kernelctrl.sku;

import com.renvivel.perfectlib.ph.utility.networkcache.NetworkRequests;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * Turns one guid batch into a SKU-by-guids request that uses the configured makeup version and
 * priority, retried twice on its own when it fails.
 */
final class BatchRequestFunction implements Function {
    private final SkuMetadataRequest request;

    private BatchRequestFunction(final SkuMetadataRequest request) {
        this.request = request;
    }

    public static Function create(final SkuMetadataRequest request) {
        return new BatchRequestFunction(request);
    }

    @Override
    public final Object apply(final Object guids) throws Exception {
        // The cast holds because the previous stage emits the List batches made by
        // Iterables.partition.
        return new NetworkRequests.SkuByGuidsBuilder((List<String>) guids, request.options.makeupVersion).setPriority(request.options.priority).build().retry(2);
    }
}
