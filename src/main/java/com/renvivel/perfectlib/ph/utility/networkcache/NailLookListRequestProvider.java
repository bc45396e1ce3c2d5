/*
 * Builds the HTTP request for the nail look list. The stored NailLookListBuilder is passed to
 * NailLookListBuilder.createRequest each time get is called.
 */
package com.renvivel.perfectlib.ph.utility.networkcache;

import com.renvivel.common.network.HttpRequestProvider;
import com.renvivel.common.utility.HttpRequest;

final class NailLookListRequestProvider implements HttpRequestProvider {
    private final NetworkRequests.NailLookListBuilder source;

    private NailLookListRequestProvider(NetworkRequests.NailLookListBuilder source) {
        this.source = source;
    }

    /**
     * Instances come only from here, since the constructor is private.
     */
    public static HttpRequestProvider of(NetworkRequests.NailLookListBuilder source) {
        return new NailLookListRequestProvider(source);
    }

    @Override
    public final HttpRequest get() {
        return NetworkRequests.NailLookListBuilder.createRequest(source);
    }
}
