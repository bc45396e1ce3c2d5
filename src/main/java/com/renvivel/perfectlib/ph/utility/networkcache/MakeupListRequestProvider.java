package com.renvivel.perfectlib.ph.utility.networkcache;

import com.renvivel.common.network.HttpRequestProvider;
import com.renvivel.common.utility.HttpRequest;

/**
 * Binds one MakeupItemApi instance so that get() builds that API's request each time it is called.
 */
final class MakeupListRequestProvider implements HttpRequestProvider
{
    private final NetworkTasks.MakeupItemApi provider;

    private MakeupListRequestProvider(NetworkTasks.MakeupItemApi provider)
    {
        this.provider = provider;
    }

    public static HttpRequestProvider create(NetworkTasks.MakeupItemApi makeupItemApi)
    {
        return new MakeupListRequestProvider(makeupItemApi);
    }

    @Override
    public final HttpRequest get()
    {
        return NetworkTasks.MakeupItemApi.access$30500(this.provider);
    }
}
