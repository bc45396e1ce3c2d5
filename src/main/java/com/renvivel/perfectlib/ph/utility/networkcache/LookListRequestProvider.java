package com.renvivel.perfectlib.ph.utility.networkcache;

import com.renvivel.common.network.HttpRequestProvider;
import com.renvivel.common.utility.HttpRequest;

/**
 * A stateless singleton. Every get() asks LookListApi for the request to send.
 */
final class LookListRequestProvider implements HttpRequestProvider
{
    private static final LookListRequestProvider INSTANCE = new LookListRequestProvider();

    private LookListRequestProvider()
    {
    }

    /**
     * Always returns the same shared instance.
     */
    public static HttpRequestProvider getInstance()
    {
        return INSTANCE;
    }

    @Override
    public final HttpRequest get()
    {
        return NetworkRequests.SkuSetListBuilder.createRequest();
    }
}
