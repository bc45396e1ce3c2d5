/*
 * Turns a failed effect-info lookup into a fallback value. It logs the look id and the effect id
 * together with the error, then returns the owner's fixed effect so the stream emits a value
 * instead of terminating with the error.
 */
package com.renvivel.perfectlib.ph.template;

import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData.Effect;
import io.reactivex.functions.Function;

final class EffectLookupErrorHandler implements Function<Throwable, Effect> {

  private EffectLookupFunction owner;
  private String effectId;

  EffectLookupErrorHandler(final EffectLookupFunction owner, final String effectId) {
    this.owner = owner;
    this.effectId = effectId;
  }

  @Override
  public Effect apply(final Throwable throwable) {
    Log.wtf(
        "PanelDataCenter",
        "EffectInfo doesn't exist in the Look. Look id="
            + owner.look.getId()
            + ", effect id="
            + effectId,
        throwable);
    return owner.effect;
  }
}
