/*
 * Builds the request for a StoreItemListBuilder query. It targets the generic store-item list
 * endpoint and adds header info, the builder's content version and type, the country and, when
 * given, a message digest. Each get() reads the builder's fields afresh and returns a new
 * HttpRequest.
 */
package com.renvivel.perfectlib.ph.utility.networkcache;

import android.text.TextUtils;

import com.renvivel.common.network.HttpRequestProvider;
import com.renvivel.common.utility.HttpRequest;
import com.renvivel.perfectlib.ph.utility.networkcache.NetworkRequests.StoreItemListBuilder;
import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.NetworkManager;
import com.renvivel.perfectlib.ymk.utility.SettingHelper;

final class StoreItemListRequestProvider implements HttpRequestProvider {
    private final StoreItemListBuilder builder;

    private StoreItemListRequestProvider(StoreItemListBuilder builder) {
        this.builder = builder;
    }

    public static HttpRequestProvider create(StoreItemListBuilder builder) {
        return new StoreItemListRequestProvider(builder);
    }

    @Override
    public HttpRequest get() {
        HttpRequest request = new HttpRequest(NetworkManager.Uris.getGenericStoreItemList());
        NetworkManager.appendHeaderInfos(request);
        // contentVersion was null-checked in the builder's constructor and the field is final, so
        // it is always present here.
        request.addPara("contentver", builder.contentVersion);
        request.addPara("type", builder.type);
        SettingHelper.setupCountry(request, "country");
        // A null or empty digest leaves messagedigest out, so the request then carries only
        // contentver, type and country beyond the header info.
        if (!TextUtils.isEmpty(builder.messageDigest)) {
            request.addPara("messagedigest", builder.messageDigest);
        }
        return request;
    }
}
