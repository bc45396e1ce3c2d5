/*
 * An RxJava Consumer that passes each List it receives, together with the captured
 * ReshapeEffectIdCallback, to MakeupCamInternal.access$37800.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

import java.util.List;

final class MakeupCamInternalLambda80 implements Consumer {
   private final VtoApplier.ReshapeEffectIdCallback callback;

   private MakeupCamInternalLambda80(VtoApplier.ReshapeEffectIdCallback callback) {
      this.callback = callback;
   }

   public static Consumer create(VtoApplier.ReshapeEffectIdCallback callback) {
      return new MakeupCamInternalLambda80(callback);
   }

   @Override
   public final void accept(Object reshapeEffectIds) throws Exception {
      // The cast is to a raw List, so the element types are not checked here. Input that is not a
      // list throws ClassCastException.
      MakeupCamInternal.access$37800(this.callback, (List)reshapeEffectIds);
   }
}
