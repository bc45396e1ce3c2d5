/*
 * Defers loading a palette's makeup colors until call is invoked, and delegates the load to
 * TemplateData.getColors. Wrapping the load in a Callable lets a caller run it later, on a chosen
 * scheduler, rather than when the object is created.
 */
package com.renvivel.perfectlib.ph.template;

import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData;
import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData.Palette;

import java.util.List;
import java.util.concurrent.Callable;

final class PaletteColorsCallable implements Callable<List<YMKPrimitiveData.MakeupColor>> {
  final private Palette palette;

  private PaletteColorsCallable(final Palette palette) {
    this.palette = palette;
  }

  public static Callable<List<YMKPrimitiveData.MakeupColor>> create(final Palette palette) {
    return new PaletteColorsCallable(palette);
  }

  @Override
  public List<YMKPrimitiveData.MakeupColor> call() throws Exception {
    return TemplateData.getColors(palette);
  }
}
