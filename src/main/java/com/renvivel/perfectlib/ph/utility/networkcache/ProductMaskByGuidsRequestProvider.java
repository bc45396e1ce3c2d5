/*
 * Creates the HTTP request for fetching product masks by GUID. It keeps one
 * ProductMaskByGuidsBuilder and hands it to that class's static createRequest whenever get runs.
 */
package com.renvivel.perfectlib.ph.utility.networkcache;

import com.renvivel.common.network.HttpRequestProvider;
import com.renvivel.common.utility.HttpRequest;

final class ProductMaskByGuidsRequestProvider implements HttpRequestProvider {
    private final NetworkRequests.ProductMaskByGuidsBuilder source;

    private ProductMaskByGuidsRequestProvider(NetworkRequests.ProductMaskByGuidsBuilder source) {
        this.source = source;
    }

    /**
     * This is the only construction path, because the constructor is private.
     */
    public static HttpRequestProvider of(NetworkRequests.ProductMaskByGuidsBuilder source) {
        return new ProductMaskByGuidsRequestProvider(source);
    }

    @Override
    public final HttpRequest get() {
        return NetworkRequests.ProductMaskByGuidsBuilder.createRequest(source);
    }
}
