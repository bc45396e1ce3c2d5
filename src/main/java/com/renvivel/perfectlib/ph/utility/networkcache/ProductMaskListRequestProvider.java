/*
 * Produces the HTTP request for the product mask list. Each get passes the stored
 * ProductMaskListBuilder to ProductMaskListBuilder.createRequest to build the request.
 */
package com.renvivel.perfectlib.ph.utility.networkcache;

import com.renvivel.common.network.HttpRequestProvider;
import com.renvivel.common.utility.HttpRequest;

final class ProductMaskListRequestProvider implements HttpRequestProvider {
    private final NetworkRequests.ProductMaskListBuilder source;

    private ProductMaskListRequestProvider(NetworkRequests.ProductMaskListBuilder source) {
        this.source = source;
    }

    /**
     * The constructor is private, so this factory is the only way to get an instance.
     */
    public static HttpRequestProvider of(NetworkRequests.ProductMaskListBuilder source) {
        return new ProductMaskListRequestProvider(source);
    }

    @Override
    public final HttpRequest get() {
        return NetworkRequests.ProductMaskListBuilder.createRequest(source);
    }
}
