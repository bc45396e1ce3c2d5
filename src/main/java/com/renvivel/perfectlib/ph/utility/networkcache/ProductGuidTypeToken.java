/*
 * Subclassing TypeToken preserves ProductGuidResponse as a runtime generic type, which Gson can
 * use to deserialize the SKU-lookup response.
 */
package com.renvivel.perfectlib.ph.utility.networkcache;

import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.sku.ProductGuidResponse;
import com.google.gson.reflect.TypeToken;

class ProductGuidTypeToken extends TypeToken<ProductGuidResponse> {
    private NetworkRequests.ProductGuidBySkuBuilder owner;

    ProductGuidTypeToken(NetworkRequests.ProductGuidBySkuBuilder owner) {
        this.owner = owner;
    }
}
