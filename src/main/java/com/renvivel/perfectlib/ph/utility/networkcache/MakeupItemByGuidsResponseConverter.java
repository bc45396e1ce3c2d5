/*
 * Converts the makeup-items-by-GUID JSON body by delegating to
 * MakeupItemByGuidsBuilder.parseResponse. It is stateless, so one eager instance is shared through
 * getInstance.
 */
package com.renvivel.perfectlib.ph.utility.networkcache;

import com.renvivel.common.network.ResponseConverter;

final class MakeupItemByGuidsResponseConverter implements ResponseConverter {
    private static final MakeupItemByGuidsResponseConverter INSTANCE = new MakeupItemByGuidsResponseConverter();

    private MakeupItemByGuidsResponseConverter() {
    }

    public static ResponseConverter getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object convert(String json) {
        return NetworkRequests.MakeupItemByGuidsBuilder.parseResponse(json);
    }


}
