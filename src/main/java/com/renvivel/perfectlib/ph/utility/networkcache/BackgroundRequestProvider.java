/*
 * Adapts a template-by-GUIDs builder to the HttpRequestProvider interface so request code can pull
 * the HTTP request when it needs it.
 */
package com.renvivel.perfectlib.ph.utility.networkcache;

import com.renvivel.common.network.HttpRequestProvider;
import com.renvivel.common.utility.HttpRequest;

/**
 * Wraps one TemplateByGuidsBuilder. Each get() call asks that builder for its request.
 */
final class BackgroundRequestProvider implements HttpRequestProvider
{
    private final NetworkRequests.TemplateByGuidsBuilder provider;

    /**
     * The private constructor leaves create() as the only way to obtain one.
     */
    private BackgroundRequestProvider(NetworkRequests.TemplateByGuidsBuilder provider)
    {
        this.provider = provider;
    }

    /**
     * Returns the interface type, so callers depend only on HttpRequestProvider.
     */
    public static HttpRequestProvider create(NetworkRequests.TemplateByGuidsBuilder builder)
    {
        return new BackgroundRequestProvider(builder);
    }

    @Override
    public final HttpRequest get()
    {
        return NetworkRequests.TemplateByGuidsBuilder.createRequest(this.provider);
    }
}
