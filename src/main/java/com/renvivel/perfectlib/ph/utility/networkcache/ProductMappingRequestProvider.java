/*
 * Supplies the HTTP request for product mapping. The stored ProductMappingBuilder goes to
 * ProductMappingBuilder.createRequest on each get, so request details stay with the builder.
 */
package com.renvivel.perfectlib.ph.utility.networkcache;

import com.renvivel.common.network.HttpRequestProvider;
import com.renvivel.common.utility.HttpRequest;

final class ProductMappingRequestProvider implements HttpRequestProvider {
    private final NetworkRequests.ProductMappingBuilder source;

    private ProductMappingRequestProvider(NetworkRequests.ProductMappingBuilder source) {
        this.source = source;
    }

    /**
     * The private constructor means every instance is created here.
     */
    public static HttpRequestProvider of(NetworkRequests.ProductMappingBuilder source) {
        return new ProductMappingRequestProvider(source);
    }

    @Override
    public final HttpRequest get() {
        return NetworkRequests.ProductMappingBuilder.createRequest(source);
    }
}
