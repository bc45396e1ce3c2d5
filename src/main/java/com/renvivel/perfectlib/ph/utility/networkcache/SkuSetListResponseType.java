package com.renvivel.perfectlib.ph.utility.networkcache;

import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.response.ResultResponse;
import com.google.gson.reflect.TypeToken;

/**
 * Captures ResultResponse as a Gson TypeToken so the SKU set list reply can be deserialized into that
 * type.
 */
class SkuSetListResponseType extends TypeToken<ResultResponse>
{
    private NetworkRequests.SkuSetListBuilder outer;

    SkuSetListResponseType(NetworkRequests.SkuSetListBuilder outer)
    {
        this.outer = outer;
    }
}
