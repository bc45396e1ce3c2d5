/*
 * An RxJava Consumer that keeps one ApplyCallback and, for each throwable it receives, passes that
 * callback and the throwable to MakeupCamInternal.access$42500.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class MakeupCamInternalLambda64 implements Consumer {
   private final VtoApplier.ApplyCallback callback;

   private MakeupCamInternalLambda64(VtoApplier.ApplyCallback callback) {
      this.callback = callback;
   }

   public static Consumer create(VtoApplier.ApplyCallback callback) {
      return new MakeupCamInternalLambda64(callback);
   }

   @Override
   public final void accept(Object throwable) throws Exception {
      // An argument that is not a Throwable fails this cast with ClassCastException before
      // access$42500 is reached.
      MakeupCamInternal.access$42500(this.callback, (Throwable)throwable);
   }
}
