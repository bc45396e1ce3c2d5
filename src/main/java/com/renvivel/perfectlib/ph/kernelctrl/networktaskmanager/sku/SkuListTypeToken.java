package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.sku;

import com.renvivel.perfectlib.ph.database.ymk.sku.SkuMetadata;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclassing TypeToken records the full generic type List<SkuMetadata>, so Gson builds SkuMetadata elements
 * instead of generic maps.
 */
class SkuListTypeToken extends TypeToken<List<SkuMetadata>> {
    private SkuCollectionResponse response;

    SkuListTypeToken(SkuCollectionResponse response) {
        this.response = response;
    }
}
