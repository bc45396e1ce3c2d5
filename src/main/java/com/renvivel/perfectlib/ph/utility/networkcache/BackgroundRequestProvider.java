package com.renvivel.perfectlib.ph.utility.networkcache;

import com.renvivel.common.network.HttpRequestProvider;
import com.renvivel.common.utility.HttpRequest;

/**
 * Wraps one BackgroundApi. Each get() call asks that API instance for its request.
 */
final class BackgroundRequestProvider implements HttpRequestProvider
{
    private final NetworkTasks.BackgroundApi provider;

    private BackgroundRequestProvider(NetworkTasks.BackgroundApi provider)
    {
        this.provider = provider;
    }

    public static HttpRequestProvider create(NetworkTasks.BackgroundApi backgroundApi)
    {
        return new BackgroundRequestProvider(backgroundApi);
    }

    @Override
    public final HttpRequest get()
    {
        return NetworkTasks.BackgroundApi.access$30500(this.provider);
    }
}
