/*
 * Adapts a SkuSetByGuidsBuilder to HttpRequestProvider; create is the only way to build one,
 * because the constructor is private, and the bound builder never changes.
 */
package com.renvivel.perfectlib.ph.utility.networkcache;

import com.renvivel.common.network.HttpRequestProvider;
import com.renvivel.common.utility.HttpRequest;

/**
 * Binds one SkuSetByGuidsBuilder so that get() builds that builder's request each time it is called.
 */
final class SkuSetByGuidsRequestProvider implements HttpRequestProvider
{
    private final NetworkRequests.SkuSetByGuidsBuilder provider;

    private SkuSetByGuidsRequestProvider(NetworkRequests.SkuSetByGuidsBuilder provider)
    {
        this.provider = provider;
    }

    public static HttpRequestProvider create(NetworkRequests.SkuSetByGuidsBuilder builder)
    {
        return new SkuSetByGuidsRequestProvider(builder);
    }

    @Override
    public final HttpRequest get()
    {
        // The builder's static createRequest is called with no caching, so builder changes made
        // before a later get show up in that request.
        return NetworkRequests.SkuSetByGuidsBuilder.createRequest(this.provider);
    }
}
