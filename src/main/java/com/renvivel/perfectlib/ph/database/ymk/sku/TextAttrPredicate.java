/*
 * Guava predicate that accepts a room text entry whose attr_name equals the given name,
 * case-sensitively; ItemContent.findTextValue filters text lists with it.
 */
package com.renvivel.perfectlib.ph.database.ymk.sku;

import com.renvivel.perfectlib.ph.template.RoomJson;
import com.google.common.base.Predicate;

final class TextAttrPredicate implements Predicate<RoomJson.TextEntry> {
  private final String attrName;

  private TextAttrPredicate(String attrName) {
    this.attrName = attrName;
  }

  public static Predicate<RoomJson.TextEntry> create(String attrName) {
    return new TextAttrPredicate(attrName);
  }

  @Override
  public final boolean apply(RoomJson.TextEntry text) {
    // equals is called on attrName, so an entry with a null attr_name just fails to match.
    return attrName.equals(text.attr_name);
  }
}
