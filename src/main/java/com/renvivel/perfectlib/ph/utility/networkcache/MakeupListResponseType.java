package com.renvivel.perfectlib.ph.utility.networkcache;

import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.response.PayloadListResponse;
import com.google.gson.reflect.TypeToken;

/**
 * A Gson TypeToken that makes makeup list replies parse as PayloadListResponse.
 */
class MakeupListResponseType extends TypeToken<PayloadListResponse>
{
    private NetworkRequests.SkuSetByGuidsBuilder outer;

    MakeupListResponseType(NetworkRequests.SkuSetByGuidsBuilder outer)
    {
        this.outer = outer;
    }
}
