/*
 * An RxJava Consumer that passes each List it receives, together with the captured
 * EffectIdCallback, to MakeupCamInternal.access$37200.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

import java.util.List;

final class MakeupCamInternalLambda76 implements Consumer {
   private final VtoApplier.EffectIdCallback callback;

   private MakeupCamInternalLambda76(VtoApplier.EffectIdCallback callback) {
      this.callback = callback;
   }

   public static Consumer create(VtoApplier.EffectIdCallback callback) {
      return new MakeupCamInternalLambda76(callback);
   }

   @Override
   public final void accept(Object effectIds) throws Exception {
      // The cast is to a raw List, so the element types are not checked at this point.
      MakeupCamInternal.access$37200(this.callback, (List)effectIds);
   }
}
