/*
 * Builds the request for a GenericTagBuilder query against the generic tag endpoint. It adds
 * header info, the country and the tag type from the builder, and the builder's message digest
 * when one is set.
 */
package com.renvivel.perfectlib.ph.utility.networkcache;

import android.text.TextUtils;

import com.renvivel.common.network.HttpRequestProvider;
import com.renvivel.common.utility.HttpRequest;
import com.renvivel.perfectlib.ph.utility.networkcache.NetworkRequests.GenericTagBuilder;
import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.NetworkManager;
import com.renvivel.perfectlib.ymk.utility.SettingHelper;

final class GenericTagRequestProvider implements HttpRequestProvider {
    private final GenericTagBuilder builder;

    private GenericTagRequestProvider(GenericTagBuilder builder) {
        this.builder = builder;
    }

    public static HttpRequestProvider create(GenericTagBuilder builder) {
        return new GenericTagRequestProvider(builder);
    }

    @Override
    public HttpRequest get() {
        HttpRequest request = new HttpRequest(NetworkManager.Uris.getGenericTag());
        NetworkManager.appendHeaderInfos(request);
        SettingHelper.setupCountry(request, "country");
        request.addPara("type", builder.type);
        // TextUtils.isEmpty treats null and "" alike. With either one, messagedigest is left out
        // and the request carries only type and country on top of the header info.
        if (!TextUtils.isEmpty(builder.messageDigest)) {
            request.addPara("messagedigest", builder.messageDigest);
        }
        return request;
    }
}
