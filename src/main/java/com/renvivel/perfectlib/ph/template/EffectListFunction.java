/*
 * Maps a list of effects to an Observable that runs PrepareEffectsCallable on
 * TemplateLookup.backgroundScheduler. That Observable emits the same list once the live-setting
 * controller has been filled with the list's pattern, palette and SKU data.
 */
package com.renvivel.perfectlib.ph.template;

import com.renvivel.perfectlib.makeupcam.camera.LiveSettingCtrl;
import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData.Effect;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

final class EffectListFunction implements Function<List<Effect>, Observable<List<Effect>>> {

  /**
   * PrepareEffectsCallable reaches this controller through its owner reference to store palette
   * colors and item settings.
   */
  final LiveSettingCtrl ctrl;

  EffectListFunction(final LiveSettingCtrl ctrl) {
    this.ctrl = ctrl;
  }

  @Override
  public Observable<List<Effect>> apply(final List<Effect> effects) throws Exception {
    return Observable.fromCallable(new PrepareEffectsCallable(this, effects))
        .subscribeOn(TemplateLookup.backgroundScheduler);
  }
}
