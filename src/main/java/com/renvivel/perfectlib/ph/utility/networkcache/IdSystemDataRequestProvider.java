/*
 * Supplies the HTTP request for the ID-system data call. It keeps one IdSystemDataBuilder and, on
 * every get, passes it to IdSystemDataBuilder.createRequest, so the builder class owns how the
 * request is built.
 */
package com.renvivel.perfectlib.ph.utility.networkcache;

import com.renvivel.common.network.HttpRequestProvider;
import com.renvivel.common.utility.HttpRequest;

final class IdSystemDataRequestProvider implements HttpRequestProvider {
    private final NetworkRequests.IdSystemDataBuilder source;

    private IdSystemDataRequestProvider(NetworkRequests.IdSystemDataBuilder source) {
        this.source = source;
    }

    /**
     * The constructor is private, so instances come only from this factory, and each holds the
     * same builder reference it was given.
     */
    public static HttpRequestProvider of(NetworkRequests.IdSystemDataBuilder source) {
        return new IdSystemDataRequestProvider(source);
    }

    @Override
    public final HttpRequest get() {
        return NetworkRequests.IdSystemDataBuilder.createRequest(source);
    }
}
