package com.renvivel.perfectlib.ph.utility.networkcache;

import com.renvivel.common.network.HttpRequestProvider;
import com.renvivel.common.utility.HttpRequest;

/**
 * Binds one MakeupItemApi instance so that get() builds that API's request each time it is called.
 */
final class MakeupListRequestProvider implements HttpRequestProvider
{
    private final NetworkRequests.SkuSetByGuidsBuilder provider;

    private MakeupListRequestProvider(NetworkRequests.SkuSetByGuidsBuilder provider)
    {
        this.provider = provider;
    }

    public static HttpRequestProvider create(NetworkRequests.SkuSetByGuidsBuilder makeupItemApi)
    {
        return new MakeupListRequestProvider(makeupItemApi);
    }

    @Override
    public final HttpRequest get()
    {
        return NetworkRequests.SkuSetByGuidsBuilder.createRequest(this.provider);
    }
}
