/*
 * Guava predicate that accepts a room input entry whose attr_name equals the given name,
 * case-sensitively; ItemContent.findInputHidden filters input lists with it.
 */
package com.renvivel.perfectlib.ph.database.ymk.sku;

import com.renvivel.perfectlib.ph.template.RoomJson;
import com.google.common.base.Predicate;

final class InputAttrPredicate implements Predicate<RoomJson.ItemEntry> {
  private final String attrName;

  private InputAttrPredicate(String attrName) {
    this.attrName = attrName;
  }

  public static Predicate<RoomJson.ItemEntry> create(String attrName) {
    return new InputAttrPredicate(attrName);
  }

  @Override
  public final boolean apply(RoomJson.ItemEntry input) {
    // equals is called on attrName, so an entry with a null attr_name just fails to match.
    return attrName.equals(input.attr_name);
  }
}
