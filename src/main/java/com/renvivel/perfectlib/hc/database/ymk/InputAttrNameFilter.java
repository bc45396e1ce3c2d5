/*
 * A Guava predicate that accepts input attributes whose attr_name equals the name passed to
 * create.
 */
package com.renvivel.perfectlib.hc.database.ymk;

import com.renvivel.perfectlib.hc.database.ymk.DatabaseUpgrade121.ResponseAttributes.ItemInputAttr;
import com.google.common.base.Predicate;

final class InputAttrNameFilter implements Predicate<ItemInputAttr> {
    private final String attrName;

    private InputAttrNameFilter(String attrName) {
        this.attrName = attrName;
    }

    public static Predicate<ItemInputAttr> create(String attrName) {
        return new InputAttrNameFilter(attrName);
    }

    @Override
    public final boolean apply(ItemInputAttr itemInputAttr) {
        // Calling getClass fails fast with NullPointerException on a null item; a null attr_name
        // compares unequal.
        itemInputAttr.getClass();
        return attrName.equals(itemInputAttr.attr_name);
    }
}
