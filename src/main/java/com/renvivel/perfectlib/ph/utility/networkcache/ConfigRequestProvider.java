package com.renvivel.perfectlib.ph.utility.networkcache;

import com.renvivel.common.network.HttpRequestProvider;
import com.renvivel.common.utility.HttpRequest;

/**
 * Supplies the HTTP request for a MakeupItemByGuidsBuilder, delegating to the builder anew on
 * every get call.
 */
final class ConfigRequestProvider implements HttpRequestProvider {
    private final NetworkRequests.MakeupItemByGuidsBuilder source;

    private ConfigRequestProvider(NetworkRequests.MakeupItemByGuidsBuilder source) {
        this.source = source;
    }

    public static HttpRequestProvider of(NetworkRequests.MakeupItemByGuidsBuilder source) {
        return new ConfigRequestProvider(source);
    }

    @Override
    public final HttpRequest get() {
        // Request built from the builder's state at the moment get runs.
        return NetworkRequests.MakeupItemByGuidsBuilder.createRequest(source);
    }
}
