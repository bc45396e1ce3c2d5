/*
 * Stateless Guava function that maps a palette item pair to its guid for ValidComponentFilter's id
 * check.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import android.util.Pair;

import com.renvivel.perfectlib.ph.template.makeup.PaletteItem;
import com.google.common.base.Function;

enum TextureGuidFunction implements Function<Pair<PaletteItem, Long>, String> {
  INSTANCE;

  public static Function<Pair<PaletteItem, Long>, String> getInstance() {
    return INSTANCE;
  }

  @Override
  public String apply(Pair<PaletteItem, Long> pair) {
    // Returns only the guid. The timestamp plays no part in deciding whether an id was returned.
    return pair.first.attr_guid;
  }
}
