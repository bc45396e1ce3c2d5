/*
 * Keeps SdkResponse as a runtime generic type for Gson by subclassing TypeToken. Its owner is a
 * ProductMappingBuilder.
 */
package com.renvivel.perfectlib.ph.utility.networkcache;

import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.sdk.SdkResponse;
import com.google.gson.reflect.TypeToken;

class SdkTypeToken extends TypeToken<SdkResponse> {
    private NetworkRequests.ProductMappingBuilder owner;

    SdkTypeToken(NetworkRequests.ProductMappingBuilder owner) {
        this.owner = owner;
    }
}
