/*
 * Maps an effect id to a one-item Observable that loads the effect's info on the background
 * scheduler. Lookup errors are replaced by the effect given here. The look is read only by the
 * error handler, which logs its id.
 */
package com.renvivel.perfectlib.ph.template;

import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData.Effect;
import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData.Look;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class EffectLookupFunction implements Function<String, Observable<Effect>> {
  final Look look;
  final Effect effect;

  EffectLookupFunction(final Look look, final Effect effect) {
    this.look = look;
    this.effect = effect;
  }

  @Override
  public Observable<Effect> apply(final String effectId) {
    return Observable.fromCallable(new EffectInfoCallable(this, effectId))
        .onErrorReturn(new EffectLookupErrorHandler(this, effectId))
        .subscribeOn(TemplateLookup.backgroundScheduler);
  }
}
