/*
 * Matches text attributes by exact attr_name through a Guava predicate built with create.
 */
package com.renvivel.perfectlib.hc.database.ymk;

import com.renvivel.perfectlib.hc.database.ymk.DatabaseUpgrade121.ResponseAttributes.ItemTextAttr;
import com.google.common.base.Predicate;

final class TextAttrNameFilter implements Predicate<ItemTextAttr> {
    private final String attrName;

    private TextAttrNameFilter(String attrName) {
        this.attrName = attrName;
    }

    public static Predicate<ItemTextAttr> create(String attrName) {
        return new TextAttrNameFilter(attrName);
    }

    @Override
    public final boolean apply(ItemTextAttr itemTextAttr) {
        // A null item throws NullPointerException here; otherwise the result is
        // attrName.equals(attr_name), which is false for a null attr_name.
        itemTextAttr.getClass();
        return attrName.equals(itemTextAttr.attr_name);
    }
}
