package com.renvivel.perfectlib.ph.utility.networkcache;

import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.response.ResultResponse;
import com.google.gson.reflect.TypeToken;

/**
 * Captures ResultResponse as a Gson TypeToken so the look list reply can be deserialized into that
 * type.
 */
class LookListResponseType extends TypeToken<ResultResponse>
{
    private NetworkRequests.SkuSetListBuilder outer;

    LookListResponseType(NetworkRequests.SkuSetListBuilder outer)
    {
        this.outer = outer;
    }
}
