package com.renvivel.perfectlib.ph.utility.networkcache;

import com.renvivel.common.network.HttpRequestProvider;
import com.renvivel.common.utility.HttpRequest;

/**
 * Wraps one TemplateApi. Each get() call asks that API instance for its request.
 */
final class TemplateRequestProvider implements HttpRequestProvider
{
    private final NetworkTasks.TemplateApi provider;

    private TemplateRequestProvider(NetworkTasks.TemplateApi provider)
    {
        this.provider = provider;
    }

    public static HttpRequestProvider create(NetworkTasks.TemplateApi templateApi)
    {
        return new TemplateRequestProvider(templateApi);
    }

    @Override
    public final HttpRequest get()
    {
        return NetworkTasks.TemplateApi.access$30500(this.provider);
    }
}
