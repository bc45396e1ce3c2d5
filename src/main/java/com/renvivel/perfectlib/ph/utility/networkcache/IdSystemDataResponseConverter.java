/*
 * Deserializes a JSON response body into TemplateOptionals.TemplateResult through the shared
 * GsonHelper.GSON instance. The converter keeps no state, so getInstance always returns one
 * instance created when the class loads.
 */
package com.renvivel.perfectlib.ph.utility.networkcache;

import com.renvivel.common.gson.GsonHelper;
import com.renvivel.common.network.ResponseConverter;
import com.renvivel.perfectlib.ph.template.TemplateOptionals;

final class IdSystemDataResponseConverter implements ResponseConverter {
    private static final IdSystemDataResponseConverter INSTANCE = new IdSystemDataResponseConverter();

    private IdSystemDataResponseConverter() {
    }

    public static ResponseConverter getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object convert(String json) {
        return GsonHelper.GSON.fromJson(json, TemplateOptionals.TemplateResult.class);
    }


}
