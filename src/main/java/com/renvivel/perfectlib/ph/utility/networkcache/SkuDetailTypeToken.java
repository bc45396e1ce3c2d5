package com.renvivel.perfectlib.ph.utility.networkcache;

import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.sku.ProductMaskResponse;
import com.google.gson.reflect.TypeToken;

/**
 * Subclass so Gson keeps the generic type ProductMaskResponse at runtime; the owner field is not
 * read here.
 */
class SkuDetailTypeToken extends TypeToken<ProductMaskResponse> {
    private NetworkRequests.ProductMaskByGuidsBuilder owner;

    SkuDetailTypeToken(NetworkRequests.ProductMaskByGuidsBuilder owner) {
        this.owner = owner;
    }
}
