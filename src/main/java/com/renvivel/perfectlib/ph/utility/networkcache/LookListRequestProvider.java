/*
 * Adapts a look-list builder to HttpRequestProvider; each get() asks the builder captured by of()
 * for the request to send.
 */
package com.renvivel.perfectlib.ph.utility.networkcache;

import com.renvivel.common.network.HttpRequestProvider;
import com.renvivel.common.utility.HttpRequest;

final class LookListRequestProvider implements HttpRequestProvider {
    private final NetworkRequests.LookListBuilder source;

    /**
     * Private, so of() is the only way to create one.
     */
    private LookListRequestProvider(NetworkRequests.LookListBuilder source) {
        this.source = source;
    }

    public static HttpRequestProvider of(NetworkRequests.LookListBuilder source) {
        return new LookListRequestProvider(source);
    }

    @Override
    public final HttpRequest get() {
        return NetworkRequests.LookListBuilder.createRequest(source);
    }
}
