/*
 * Provides the HTTP request that looks up a product GUID by SKU. It holds one
 * ProductGuidBySkuBuilder and delegates every get to ProductGuidBySkuBuilder.createRequest.
 */
package com.renvivel.perfectlib.ph.utility.networkcache;

import com.renvivel.common.network.HttpRequestProvider;
import com.renvivel.common.utility.HttpRequest;

final class ProductGuidBySkuRequestProvider implements HttpRequestProvider {
    private final NetworkRequests.ProductGuidBySkuBuilder source;

    private ProductGuidBySkuRequestProvider(NetworkRequests.ProductGuidBySkuBuilder source) {
        this.source = source;
    }

    /**
     * The constructor is private, so this factory is the only entry point, and it keeps the given
     * builder reference.
     */
    public static HttpRequestProvider of(NetworkRequests.ProductGuidBySkuBuilder source) {
        return new ProductGuidBySkuRequestProvider(source);
    }

    @Override
    public final HttpRequest get() {
        return NetworkRequests.ProductGuidBySkuBuilder.createRequest(source);
    }
}
