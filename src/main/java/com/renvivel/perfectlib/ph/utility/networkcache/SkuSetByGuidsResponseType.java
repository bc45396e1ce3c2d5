package com.renvivel.perfectlib.ph.utility.networkcache;

import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.response.PayloadListResponse;
import com.google.gson.reflect.TypeToken;

/**
 * A Gson TypeToken that makes SKU set replies parse as PayloadListResponse.
 */
class SkuSetByGuidsResponseType extends TypeToken<PayloadListResponse>
{
    private NetworkRequests.SkuSetByGuidsBuilder outer;

    SkuSetByGuidsResponseType(NetworkRequests.SkuSetByGuidsBuilder outer)
    {
        this.outer = outer;
    }
}
