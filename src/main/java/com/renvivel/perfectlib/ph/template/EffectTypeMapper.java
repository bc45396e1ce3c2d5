/*
 * Stateless singleton that maps an effect to its BeautyMode type. Its output matches the
 * BeautyMode keys of the grouped effects that GroupToListFunction takes as input.
 */
package com.renvivel.perfectlib.ph.template;

import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData.Effect;
import com.renvivel.perfectlib.ymk.model.BeautyMode;
import io.reactivex.functions.Function;

final class EffectTypeMapper implements Function<Effect, BeautyMode> {
  private static final EffectTypeMapper INSTANCE = new EffectTypeMapper();

  private EffectTypeMapper() {}

  public static Function<Effect, BeautyMode> getInstance() {
    return INSTANCE;
  }

  @Override
  public BeautyMode apply(final Effect effect) {
    return effect.getEffectType();
  }
}
