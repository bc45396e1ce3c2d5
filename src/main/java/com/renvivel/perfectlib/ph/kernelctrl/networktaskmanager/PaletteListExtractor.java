package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import android.util.Pair;

import com.renvivel.perfectlib.ph.template.TemplateOptionals;
import com.renvivel.perfectlib.ph.template.makeup.IdcPalette;
import com.google.common.base.Function;

import java.util.List;

/**
 * Flattens a template result into its palettes with timestamps, feeding the palette list.
 */
enum PaletteListExtractor implements Function<TemplateOptionals.TemplateResult, List<Pair<IdcPalette, Long>>> {
  INSTANCE;

  public static Function<TemplateOptionals.TemplateResult, List<Pair<IdcPalette, Long>>> getInstance() {
    return INSTANCE;
  }

  @Override
  public List<Pair<IdcPalette, Long>> apply(final TemplateOptionals.TemplateResult tmpl) {
    // Each timestamp here later decides, in filterValidPalettes, whether the palette is
    // downloaded again.
    return tmpl.getPalettesWithTime();
  }
}
