/*
 * Gives Gson the SkuListResponse target type for BackgroundItemBuilder, which passes this token to
 * a GsonConverter. The builder it receives is only stored.
 */
package com.renvivel.perfectlib.ph.utility.networkcache;

import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.sku.SkuListResponse;
import com.renvivel.perfectlib.ph.utility.networkcache.NetworkRequests.BackgroundItemBuilder;
import com.google.gson.reflect.TypeToken;

class BackgroundItemTypeToken extends TypeToken<SkuListResponse> {
    private BackgroundItemBuilder builder;

    BackgroundItemTypeToken(BackgroundItemBuilder builder) {
        this.builder = builder;
    }
}
