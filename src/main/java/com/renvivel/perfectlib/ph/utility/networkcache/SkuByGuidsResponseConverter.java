package com.renvivel.perfectlib.ph.utility.networkcache;

import com.renvivel.common.network.ResponseConverter;

/**
 * A stateless shared converter that hands the raw JSON text to SkuByGuidsBuilder for parsing.
 */
final class SkuByGuidsResponseConverter implements ResponseConverter
{
    private static final SkuByGuidsResponseConverter INSTANCE = new SkuByGuidsResponseConverter();

    private SkuByGuidsResponseConverter()
    {
    }

    public static ResponseConverter getInstance()
    {
        return INSTANCE;
    }

    @Override
    public final Object convert(String json)
    {
        // Returns whatever SkuByGuidsBuilder produces from the given JSON.
        return NetworkRequests.SkuByGuidsBuilder.parseResponse(json);
    }
}
