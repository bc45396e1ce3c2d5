/*
 * Stateless Guava function that ValidComponentFilter passes to transformAndConcat to flatten each
 * template result's makeup items, with their timestamps, into one list.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import android.util.Pair;

import com.renvivel.perfectlib.ph.template.TemplateOptionals;
import com.renvivel.perfectlib.ph.template.makeup.MakeupItem;
import com.google.common.base.Function;

import java.util.List;

enum PatternListExtractor implements Function<TemplateOptionals.TemplateResult, List<Pair<MakeupItem, Long>>> {
  INSTANCE;

  public static Function<TemplateOptionals.TemplateResult, List<Pair<MakeupItem, Long>>> getInstance() {
    return INSTANCE;
  }

  @Override
  public List<Pair<MakeupItem, Long>> apply(final TemplateOptionals.TemplateResult tmpl) {
    // These timestamps later decide, in filterValidPatterns, whether each item is downloaded
    // again.
    return tmpl.getPatternsWithTime();
  }
}
