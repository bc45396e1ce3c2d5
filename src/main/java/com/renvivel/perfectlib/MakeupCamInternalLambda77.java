/*
 * An RxJava Consumer that keeps one EffectIdCallback and, for each throwable it receives, passes
 * the callback and the throwable to MakeupCamInternal.access$37100.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class MakeupCamInternalLambda77 implements Consumer {
   private final VtoApplier.EffectIdCallback callback;

   private MakeupCamInternalLambda77(VtoApplier.EffectIdCallback callback) {
      this.callback = callback;
   }

   public static Consumer create(VtoApplier.EffectIdCallback callback) {
      return new MakeupCamInternalLambda77(callback);
   }

   @Override
   public final void accept(Object throwable) throws Exception {
      // An argument that is not a Throwable fails this cast with ClassCastException.
      MakeupCamInternal.access$37100(this.callback, (Throwable)throwable);
   }
}
