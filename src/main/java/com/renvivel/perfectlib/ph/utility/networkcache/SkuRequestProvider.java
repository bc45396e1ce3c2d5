/*
 * Adapts a SKU-GUIDs-by-type builder to HttpRequestProvider so request code can fetch the request
 * on demand.
 */
package com.renvivel.perfectlib.ph.utility.networkcache;

import com.renvivel.common.network.HttpRequestProvider;
import com.renvivel.common.utility.HttpRequest;

/**
 * Wraps one SkuGuidsByTypeBuilder. Each get() call asks that builder for a fresh request.
 */
final class SkuRequestProvider implements HttpRequestProvider
{
    private final NetworkRequests.SkuGuidsByTypeBuilder provider;

    /**
     * Private, so create() is the only way to build one; the builder passed there is stored as is.
     */
    private SkuRequestProvider(NetworkRequests.SkuGuidsByTypeBuilder provider)
    {
        this.provider = provider;
    }

    public static HttpRequestProvider create(NetworkRequests.SkuGuidsByTypeBuilder builder)
    {
        return new SkuRequestProvider(builder);
    }

    @Override
    public final HttpRequest get()
    {
        return NetworkRequests.SkuGuidsByTypeBuilder.createRequest(this.provider);
    }
}
