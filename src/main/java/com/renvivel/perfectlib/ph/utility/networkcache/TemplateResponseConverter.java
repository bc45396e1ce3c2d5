package com.renvivel.perfectlib.ph.utility.networkcache;

import com.renvivel.common.network.ResponseConverter;

/**
 * A stateless shared converter that hands the raw JSON text to TemplateApi for parsing.
 */
final class TemplateResponseConverter implements ResponseConverter
{
    private static final TemplateResponseConverter INSTANCE = new TemplateResponseConverter();

    private TemplateResponseConverter()
    {
    }

    public static ResponseConverter getInstance()
    {
        return INSTANCE;
    }

    @Override
    public final Object convert(String json)
    {
        // Returns whatever TemplateApi produces from the given JSON.
        return NetworkRequests.SkuByGuidsBuilder.parseResponse(json);
    }
}
