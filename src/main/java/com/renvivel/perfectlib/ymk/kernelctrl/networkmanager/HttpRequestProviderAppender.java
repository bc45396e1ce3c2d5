/*
 * Wraps another HttpRequestProvider. Each get() takes a fresh request from the wrapped provider,
 * adds platform, product, version and version type only where those parameters are missing, then
 * always adds the "aid" parameter.
 */
package com.renvivel.perfectlib.ymk.kernelctrl.networkmanager;

import com.renvivel.common.PfCommons;
import com.renvivel.common.network.HttpRequestProvider;
import com.renvivel.common.utility.HttpRequest;
import com.renvivel.uma.AidProvider;

public final class HttpRequestProviderAppender implements HttpRequestProvider {
    private HttpRequestProvider provider;

    public HttpRequestProviderAppender(final HttpRequestProvider provider) {
        this.provider = provider;
    }

    @Override
    public final HttpRequest get() {
        final HttpRequest httpRequest = provider.get();
        NetworkManager.appendPlatformProductVersionTypeAndOSVersionIfNotAdded(httpRequest);
        httpRequest.addPara("aid", AidProvider.getAid(PfCommons.getApplicationContext()));
        return httpRequest;
    }
}
