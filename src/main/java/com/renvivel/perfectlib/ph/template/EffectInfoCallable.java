/*
 * Fetches effect info for one effect id through TemplateUtils.getEffectInfo when called.
 * EffectLookupFunction runs it with fromCallable, so an exception thrown here becomes the error
 * that EffectLookupErrorHandler replaces with a fallback.
 */
package com.renvivel.perfectlib.ph.template;

import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData.Effect;

import java.util.concurrent.Callable;

final class EffectInfoCallable implements Callable<Effect> {

  private EffectLookupFunction owner;
  private String effectId;

  EffectInfoCallable(final EffectLookupFunction owner, final String effectId) {
    this.owner = owner;
    this.effectId = effectId;
  }

  @Override
  public Effect call() throws Exception {
    return TemplateUtils.getEffectInfo(effectId);
  }
}
