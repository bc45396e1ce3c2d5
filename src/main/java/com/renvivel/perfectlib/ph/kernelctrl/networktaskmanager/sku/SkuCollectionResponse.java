/*
 * Turns response text into a collection of SkuMetadata by handing the "skus" value to Gson with
 * the List<SkuMetadata> type carried by SkuListTypeToken.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.sku;

import com.renvivel.perfectlib.ph.database.ymk.sku.SkuMetadata;
import com.renvivel.common.gson.GsonHelper;
import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.NetworkManager;
import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.task.BaseResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;

import org.json.JSONException;

/**
 * Built from raw response text. The "skus" value is decoded into SkuMetadata objects only when the base
 * response reports OK.
 */
public final class SkuCollectionResponse extends BaseResponse {
    private Collection<SkuMetadata> skuCollection;

    public SkuCollectionResponse() {
        // Gives an empty list, whereas the parsing constructor can leave null.
        this.skuCollection = new ArrayList();
    }

    public SkuCollectionResponse(String response) throws IOException, JSONException {
        super(response);
        Object collection = null;
        if (this.mStatus == NetworkManager.ResponseStatus.OK) {
            // getString throws JSONException when "skus" is absent, and that exception leaves the
            // constructor.
            String json = this.mJsonObject.getString("skus");
            collection = (Collection) GsonHelper.GSON.fromJson(json, (new SkuListTypeToken(this)).getType());
        }

        // Assigned after the status check, so a non-OK response sets the field to null and getSkus
        // then returns null.
        this.skuCollection = (Collection) collection;
    }

    public final Collection<SkuMetadata> getSkus() {
        return this.skuCollection;
    }
}
