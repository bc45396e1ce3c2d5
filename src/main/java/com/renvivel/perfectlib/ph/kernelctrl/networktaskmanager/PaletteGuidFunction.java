/*
 * Stateless Guava function that maps a palette pair to its guid, so that ValidComponentFilter can
 * gather every returned id.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import android.util.Pair;

import com.renvivel.perfectlib.ph.template.makeup.IdcPalette;
import com.google.common.base.Function;

enum PaletteGuidFunction implements Function<Pair<IdcPalette, Long>, String> {
  INSTANCE;

  public static Function<Pair<IdcPalette, Long>, String> getInstance() {
    return INSTANCE;
  }

  @Override
  public String apply(Pair<IdcPalette, Long> pair) {
    // The timestamp is dropped, because only identity matters for the id check.
    return pair.first.attr_guid;
  }
}
