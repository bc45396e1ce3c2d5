/*
 * Captures SkuGuidListResponse as a Gson TypeToken for parsing replies into that type, and holds
 * the SkuGuidsByTypeBuilder passed in.
 */
package com.renvivel.perfectlib.ph.utility.networkcache;

import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.sku.SkuGuidListResponse;
import com.google.gson.reflect.TypeToken;

class SkuResponseType extends TypeToken<SkuGuidListResponse>
{
    private NetworkRequests.SkuGuidsByTypeBuilder outer;

    SkuResponseType(NetworkRequests.SkuGuidsByTypeBuilder outer)
    {
        this.outer = outer;
    }
}
