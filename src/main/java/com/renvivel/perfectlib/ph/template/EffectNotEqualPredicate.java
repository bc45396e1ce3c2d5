/*
 * Keeps only effects that are not the very instance given at construction. It compares references
 * with !=, so an equal but separate object still passes.
 */
package com.renvivel.perfectlib.ph.template;

import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData.Effect;
import io.reactivex.functions.Predicate;

final class EffectNotEqualPredicate implements Predicate<Effect> {
  private Effect effect;

  EffectNotEqualPredicate(final Effect effect) {
    this.effect = effect;
  }

  @Override
  public boolean test(final Effect another) {
    return another != effect;
  }
}
