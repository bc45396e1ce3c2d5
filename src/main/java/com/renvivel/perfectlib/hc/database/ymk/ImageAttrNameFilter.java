/*
 * A Guava predicate that matches image attributes whose attr_name equals a fixed name, obtained
 * through create.
 */
package com.renvivel.perfectlib.hc.database.ymk;

import com.renvivel.perfectlib.hc.database.ymk.DatabaseUpgrade121.ResponseAttributes.ItemImageAttr;
import com.google.common.base.Predicate;

final class ImageAttrNameFilter implements Predicate<ItemImageAttr> {
    private final String attrName;

    private ImageAttrNameFilter(String attrName) {
        this.attrName = attrName;
    }

    public static Predicate<ItemImageAttr> create(String attrName) {
        return new ImageAttrNameFilter(attrName);
    }

    @Override
    public final boolean apply(ItemImageAttr itemImageAttr) {
        // Throws NullPointerException on a null item before the comparison; a null attr_name just
        // gives false.
        itemImageAttr.getClass();
        return attrName.equals(itemImageAttr.attr_name);
    }
}
