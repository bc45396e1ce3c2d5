/*
 * An RxJava Consumer that keeps one ProductIdCallback and, for each throwable it receives, passes
 * the callback and the throwable to MakeupCamInternal.access$37500.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class MakeupCamInternalLambda85 implements Consumer {
   private final VtoApplier.ProductIdCallback callback;

   private MakeupCamInternalLambda85(VtoApplier.ProductIdCallback callback) {
      this.callback = callback;
   }

   public static Consumer create(VtoApplier.ProductIdCallback callback) {
      return new MakeupCamInternalLambda85(callback);
   }

   @Override
   public final void accept(Object throwable) throws Exception {
      // An argument that is not a Throwable fails this cast with ClassCastException.
      MakeupCamInternal.access$37500(this.callback, (Throwable)throwable);
   }
}
