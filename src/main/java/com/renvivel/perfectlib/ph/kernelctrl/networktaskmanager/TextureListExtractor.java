package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import android.util.Pair;

import com.renvivel.perfectlib.ph.template.TemplateOptionals;
import com.renvivel.perfectlib.ph.template.makeup.PaletteItem;
import com.google.common.base.Function;

import java.util.List;

/**
 * Flattens a template result into its palette items with timestamps. getTexturesWithTime feeds the
 * texture list.
 */
enum TextureListExtractor implements Function<TemplateOptionals.TemplateResult, List<Pair<PaletteItem, Long>>> {
  INSTANCE;

  public static Function<TemplateOptionals.TemplateResult, List<Pair<PaletteItem, Long>>> getInstance() {
    return INSTANCE;
  }

  @Override
  public List<Pair<PaletteItem, Long>> apply(final TemplateOptionals.TemplateResult tmpl) {
    // Each timestamp here later decides, in filterValidTextures, whether the palette item is
    // downloaded again.
    return tmpl.getTexturesWithTime();
  }
}
