/*
 * Supplies SkuDigestResponse as the Gson target type for StoreItemListBuilder's converter. The
 * builder passed in is only kept in a field.
 */
package com.renvivel.perfectlib.ph.utility.networkcache;

import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.sku.SkuDigestResponse;
import com.renvivel.perfectlib.ph.utility.networkcache.NetworkRequests.StoreItemListBuilder;
import com.google.gson.reflect.TypeToken;

class StoreItemListTypeToken extends TypeToken<SkuDigestResponse> {
    private StoreItemListBuilder builder;

    StoreItemListTypeToken(StoreItemListBuilder builder) {
        this.builder = builder;
    }
}
