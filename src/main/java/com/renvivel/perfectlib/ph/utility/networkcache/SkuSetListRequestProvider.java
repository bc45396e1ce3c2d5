/*
 * Exposes the SKU set list request through HttpRequestProvider as one shared instance.
 */
package com.renvivel.perfectlib.ph.utility.networkcache;

import com.renvivel.common.network.HttpRequestProvider;
import com.renvivel.common.utility.HttpRequest;

/**
 * A stateless singleton. Every get() asks SkuSetListBuilder for the request to send.
 */
final class SkuSetListRequestProvider implements HttpRequestProvider
{
    private static final SkuSetListRequestProvider INSTANCE = new SkuSetListRequestProvider();

    /**
     * Private, so getInstance() hands out the same object each time; since createRequest takes no
     * arguments, no per-caller state is needed.
     */
    private SkuSetListRequestProvider()
    {
    }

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
