package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.ymk.sku.Sku2;

/**
 * Only the pattern group guid is kept; the other two identifiers are always empty strings.
 */
public final class VtoWearingStyle extends VtoObject {
    VtoWearingStyle(Sku2.SkuItem.ItemInfo.ItemPatternGroup itemPatternGroup) {
        super(itemPatternGroup.guid, "", "");
    }
}
