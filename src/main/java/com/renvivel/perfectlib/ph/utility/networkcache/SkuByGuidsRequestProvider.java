/*
 * Adapts a SkuByGuidsBuilder to HttpRequestProvider; create is the only way to build one, since
 * the constructor is private.
 */
package com.renvivel.perfectlib.ph.utility.networkcache;

import com.renvivel.common.network.HttpRequestProvider;
import com.renvivel.common.utility.HttpRequest;

/**
 * Wraps one SkuByGuidsBuilder. Each get() call asks that builder for its request.
 */
final class SkuByGuidsRequestProvider implements HttpRequestProvider
{
    private final NetworkRequests.SkuByGuidsBuilder provider;

    private SkuByGuidsRequestProvider(NetworkRequests.SkuByGuidsBuilder provider)
    {
        this.provider = provider;
    }

    public static HttpRequestProvider create(NetworkRequests.SkuByGuidsBuilder builder)
    {
        return new SkuByGuidsRequestProvider(builder);
    }

    @Override
    public final HttpRequest get()
    {
        // Nothing is stored between calls, so each request reflects the builder's fields as they
        // are when get runs.
        return NetworkRequests.SkuByGuidsBuilder.createRequest(this.provider);
    }
}
