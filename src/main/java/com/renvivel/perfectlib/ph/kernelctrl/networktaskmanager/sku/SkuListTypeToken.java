package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.sku;

import com.renvivel.perfectlib.ph.database.ymk.sku.Sku2;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclassing TypeToken records the full generic type List<Sku2>, so Gson builds Sku2 elements
 * instead of generic maps.
 */
class SkuListTypeToken extends TypeToken<List<Sku2>> {
    private SkuCollectionResponse response;

    SkuListTypeToken(SkuCollectionResponse response) {
        this.response = response;
    }
}
