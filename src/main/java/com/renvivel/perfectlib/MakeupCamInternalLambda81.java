/*
 * An RxJava Consumer that keeps one ReshapeEffectIdCallback and, for each throwable it receives,
 * passes the callback and the throwable to MakeupCamInternal.access$37700.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class MakeupCamInternalLambda81 implements Consumer {
   private final VtoApplier.ReshapeEffectIdCallback callback;

   private MakeupCamInternalLambda81(VtoApplier.ReshapeEffectIdCallback callback) {
      this.callback = callback;
   }

   public static Consumer create(VtoApplier.ReshapeEffectIdCallback callback) {
      return new MakeupCamInternalLambda81(callback);
   }

   @Override
   public final void accept(Object throwable) throws Exception {
      // An argument that is not a Throwable fails this cast with ClassCastException.
      MakeupCamInternal.access$37700(this.callback, (Throwable)throwable);
   }
}
