/*
 * VtoObject built from an SKU item pattern group; it keeps the group's guid and passes empty
 * strings for the other two values.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.ymk.sku.SkuMetadata;

public final class VtoWearingStyle extends VtoObject {
    VtoWearingStyle(SkuMetadata.SkuItem.ItemInfo.ItemPatternGroup itemPatternGroup) {
        super(itemPatternGroup.guid, "", "");
    }
}
