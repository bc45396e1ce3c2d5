package com.renvivel.perfectlib.ph.utility.networkcache;

import com.renvivel.common.network.HttpRequestProvider;
import com.renvivel.common.utility.HttpRequest;

/**
 * Wraps one SkuApi. Each get() call asks that API instance for a fresh request.
 */
final class SkuRequestProvider implements HttpRequestProvider
{
    private final NetworkRequests.SkuGuidsByTypeBuilder provider;

    private SkuRequestProvider(NetworkRequests.SkuGuidsByTypeBuilder provider)
    {
        this.provider = provider;
    }

    public static HttpRequestProvider create(NetworkRequests.SkuGuidsByTypeBuilder skuApi)
    {
        return new SkuRequestProvider(skuApi);
    }

    @Override
    public final HttpRequest get()
    {
        return NetworkRequests.SkuGuidsByTypeBuilder.createRequest(this.provider);
    }
}
