/*
 * Produces the HTTP request for fetching makeup items by GUID. It stores one
 * MakeupItemByGuidsBuilder, and each get call delegates to the builder class's static
 * createRequest with it.
 */
package com.renvivel.perfectlib.ph.utility.networkcache;

import com.renvivel.common.network.HttpRequestProvider;
import com.renvivel.common.utility.HttpRequest;

final class MakeupItemByGuidsRequestProvider implements HttpRequestProvider {
    private final NetworkRequests.MakeupItemByGuidsBuilder source;

    private MakeupItemByGuidsRequestProvider(NetworkRequests.MakeupItemByGuidsBuilder source) {
        this.source = source;
    }

    /**
     * The private constructor makes this the only way to create an instance.
     */
    public static HttpRequestProvider of(NetworkRequests.MakeupItemByGuidsBuilder source) {
        return new MakeupItemByGuidsRequestProvider(source);
    }

    @Override
    public final HttpRequest get() {
        return NetworkRequests.MakeupItemByGuidsBuilder.createRequest(source);
    }
}
