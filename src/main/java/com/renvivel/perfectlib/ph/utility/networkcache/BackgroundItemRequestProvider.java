/*
 * Builds the HTTP request for a BackgroundItemBuilder query: a generic store-item lookup by guid,
 * limited to the BACKGROUND feature type. BackgroundItemBuilder.build wraps this provider in an
 * HttpRequestProviderAppender. Each get() call assembles a new request from the builder's guids,
 * the common header info, a fixed contentver and the country setting.
 */
package com.renvivel.perfectlib.ph.utility.networkcache;

import com.renvivel.common.network.HttpRequestProvider;
import com.renvivel.common.utility.HttpRequest;
import com.renvivel.perfectlib.hc.kernelctrl.networktaskmanager.requests.RequestUrlHelper;
import com.renvivel.perfectlib.ph.utility.networkcache.NetworkRequests.BackgroundItemBuilder;
import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.NetworkManager;
import com.renvivel.perfectlib.ymk.model.SkuBeautyMode;
import com.renvivel.perfectlib.ymk.utility.SettingHelper;

final class BackgroundItemRequestProvider implements HttpRequestProvider {
    private final BackgroundItemBuilder builder;

    private BackgroundItemRequestProvider(BackgroundItemBuilder builder) {
        this.builder = builder;
    }

    /**
     * Callers only ever see the HttpRequestProvider interface, and the private constructor means
     * this is the only way to get an instance.
     */
    public static HttpRequestProvider create(BackgroundItemBuilder builder) {
        return new BackgroundItemRequestProvider(builder);
    }

    @Override
    public HttpRequest get() {
        // A new HttpRequest is made on every call, so repeated calls never share parameters.
        HttpRequest request = new HttpRequest(NetworkManager.Uris.getGenericStoreItemByGuid());
        NetworkManager.appendHeaderInfos(request);
        request.addPara("contentver", "44.0");
        request.addPara("type", SkuBeautyMode.FeatureType.BACKGROUND.toString());
        // The guids are read from the builder when get() runs. The builder keeps the caller's
        // collection rather than a copy, so the query uses whatever the collection holds at that
        // moment.
        request.addPara("guids", RequestUrlHelper.getQueryString(builder.guids));
        SettingHelper.setupCountry(request, "country");
        return request;
    }
}
