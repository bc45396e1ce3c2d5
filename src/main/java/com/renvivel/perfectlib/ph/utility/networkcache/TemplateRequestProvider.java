package com.renvivel.perfectlib.ph.utility.networkcache;

import com.renvivel.common.network.HttpRequestProvider;
import com.renvivel.common.utility.HttpRequest;

/**
 * Wraps one TemplateApi. Each get() call asks that API instance for its request.
 */
final class TemplateRequestProvider implements HttpRequestProvider
{
    private final NetworkRequests.SkuByGuidsBuilder provider;

    private TemplateRequestProvider(NetworkRequests.SkuByGuidsBuilder provider)
    {
        this.provider = provider;
    }

    public static HttpRequestProvider create(NetworkRequests.SkuByGuidsBuilder templateApi)
    {
        return new TemplateRequestProvider(templateApi);
    }

    @Override
    public final HttpRequest get()
    {
        return NetworkRequests.SkuByGuidsBuilder.createRequest(this.provider);
    }
}
