/*
 * Guava predicate that accepts a room image entry whose attr_name equals the given name,
 * case-sensitively; ItemContent.findImagePath filters image lists with it.
 */
package com.renvivel.perfectlib.ph.database.ymk.sku;

import com.renvivel.perfectlib.ph.template.RoomJson;
import com.google.common.base.Predicate;

final class ImageAttrPredicate implements Predicate<RoomJson.ImageEntry> {
  private final String attrName;

  private ImageAttrPredicate(String attrName) {
    this.attrName = attrName;
  }

  public static Predicate<RoomJson.ImageEntry> create(String attrName) {
    return new ImageAttrPredicate(attrName);
  }

  @Override
  public final boolean apply(RoomJson.ImageEntry img) {
    // equals is called on attrName, so an entry with a null attr_name just fails to match.
    return attrName.equals(img.attr_name);
  }
}
