/*
 * Subclassing TypeToken keeps ProductMaskResponse available as a runtime generic type for Gson.
 * Its owner is a ProductMaskByGuidsBuilder.
 */
package com.renvivel.perfectlib.ph.utility.networkcache;

import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.sku.ProductMaskResponse;
import com.google.gson.reflect.TypeToken;

class ProductMaskTypeToken extends TypeToken<ProductMaskResponse> {
    private NetworkRequests.ProductMaskByGuidsBuilder owner;

    ProductMaskTypeToken(NetworkRequests.ProductMaskByGuidsBuilder owner) {
        this.owner = owner;
    }
}
