package com.renvivel.perfectlib.ph.utility.networkcache;

import com.renvivel.common.network.HttpRequestProvider;
import com.renvivel.common.utility.HttpRequest;

/**
 * Wraps one SkuApi. Each get() call asks that API instance for a fresh request.
 */
final class SkuRequestProvider implements HttpRequestProvider
{
    private final NetworkTasks.SkuApi provider;

    private SkuRequestProvider(NetworkTasks.SkuApi provider)
    {
        this.provider = provider;
    }

    public static HttpRequestProvider create(NetworkTasks.SkuApi skuApi)
    {
        return new SkuRequestProvider(skuApi);
    }

    @Override
    public final HttpRequest get()
    {
        return NetworkTasks.SkuApi.access$30500(this.provider);
    }
}
