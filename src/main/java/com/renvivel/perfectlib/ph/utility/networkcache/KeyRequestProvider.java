package com.renvivel.perfectlib.ph.utility.networkcache;

import com.renvivel.common.network.HttpRequestProvider;
import com.renvivel.common.utility.HttpRequest;

/**
 * Supplies the HTTP request for a ProductMaskListBuilder by delegating to that builder on every
 * get call.
 */
final class KeyRequestProvider implements HttpRequestProvider {
    private final NetworkRequests.ProductMaskListBuilder source;

    private KeyRequestProvider(NetworkRequests.ProductMaskListBuilder source) {
        this.source = source;
    }

    public static HttpRequestProvider of(NetworkRequests.ProductMaskListBuilder source) {
        return new KeyRequestProvider(source);
    }

    @Override
    public final HttpRequest get() {
        // Not cached: each get builds from the builder's current state.
        return NetworkRequests.ProductMaskListBuilder.createRequest(source);
    }
}
