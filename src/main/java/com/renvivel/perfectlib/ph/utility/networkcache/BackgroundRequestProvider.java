package com.renvivel.perfectlib.ph.utility.networkcache;

import com.renvivel.common.network.HttpRequestProvider;
import com.renvivel.common.utility.HttpRequest;

/**
 * Wraps one BackgroundApi. Each get() call asks that API instance for its request.
 */
final class BackgroundRequestProvider implements HttpRequestProvider
{
    private final NetworkRequests.TemplateByGuidsBuilder provider;

    private BackgroundRequestProvider(NetworkRequests.TemplateByGuidsBuilder provider)
    {
        this.provider = provider;
    }

    public static HttpRequestProvider create(NetworkRequests.TemplateByGuidsBuilder backgroundApi)
    {
        return new BackgroundRequestProvider(backgroundApi);
    }

    @Override
    public final HttpRequest get()
    {
        return NetworkRequests.TemplateByGuidsBuilder.createRequest(this.provider);
    }
}
