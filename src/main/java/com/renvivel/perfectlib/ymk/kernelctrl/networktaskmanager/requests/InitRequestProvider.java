/*
 * Builds the HTTP request for the SDK init call on a given domain. Each get() call creates a fresh
 * request with the platform and version parameters, the API key, an optional develop-mode flag and
 * the device's country.
 */
package com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager.requests;

import android.os.LocaleList;

import com.renvivel.common.network.HttpRequestProvider;
import com.renvivel.common.utility.HttpRequest;
import com.renvivel.perfectlib.ymk.SdkConfig;
import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.NetworkManager;

final class InitRequestProvider implements HttpRequestProvider {
    private final String domain;
    private final boolean developMode;

    private InitRequestProvider(String domain, boolean developMode) {
        this.domain = domain;
        this.developMode = developMode;
    }

    public static HttpRequestProvider create(String domain, boolean developMode) {
        return new InitRequestProvider(domain, developMode);
    }

    @Override
    public final HttpRequest get() {
        // The path is appended directly to the domain, so a domain ending in "/" produces a double
        // slash.
        HttpRequest request = new HttpRequest(domain + "/service/sdk/v2/init");
        NetworkManager.appendPlatformProductVersionTypeAndOSVersion(request);
        // Read from SdkConfig.current at each call, so a changed config is picked up by the next
        // request built.
        request.addPara("apikey", SdkConfig.current.apiKey);
        if (developMode)
            request.addPara("mode", "develop");
        // Uses the first locale in the system preference list; getCountry returns an empty string
        // when that locale has no region, and LocaleList needs API level 24 or above.
        request.addPara("country", LocaleList.getDefault().get(0).getCountry());
        return request;
    }
}
