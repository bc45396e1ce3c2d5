/*
 * A Gson TypeToken that captures the generic type List of ItemPatternGroup, so
 * EarringsOrNail.getWearingStyleList can deserialise into that list type.
 */
package com.renvivel.perfectlib.ph.database.ymk.sku;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class WearingStyleTypeToken extends TypeToken<List<SkuMetadata.SkuItem.ItemInfo.ItemPatternGroup>> {
    private SkuItem.ExtraData.EarringsOrNail earrings;

    WearingStyleTypeToken(SkuItem.ExtraData.EarringsOrNail earrings) {
        this.earrings = earrings;
    }
}
