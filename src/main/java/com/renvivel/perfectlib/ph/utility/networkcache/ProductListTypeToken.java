/*
 * Preserves ProductListResponse as a runtime generic type for Gson by subclassing TypeToken. Its
 * owner is a ProductMaskListBuilder.
 */
package com.renvivel.perfectlib.ph.utility.networkcache;

import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.sku.ProductListResponse;
import com.google.gson.reflect.TypeToken;

class ProductListTypeToken extends TypeToken<ProductListResponse> {
    private NetworkRequests.ProductMaskListBuilder owner;

    ProductListTypeToken(NetworkRequests.ProductMaskListBuilder owner) {
        this.owner = owner;
    }
}
