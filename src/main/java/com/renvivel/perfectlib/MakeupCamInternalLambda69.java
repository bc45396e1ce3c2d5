/*
 * An RxJava Consumer that keeps one ApplyCallback and, for each throwable it receives, passes that
 * callback and the throwable to MakeupCamInternal.access$41800.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class MakeupCamInternalLambda69 implements Consumer {
   private final VtoApplier.ApplyCallback callback;

   private MakeupCamInternalLambda69(VtoApplier.ApplyCallback callback) {
      this.callback = callback;
   }

   public static Consumer create(VtoApplier.ApplyCallback callback) {
      return new MakeupCamInternalLambda69(callback);
   }

   @Override
   public final void accept(Object throwable) throws Exception {
      // An argument that is not a Throwable fails this cast with ClassCastException.
      MakeupCamInternal.access$41800(this.callback, (Throwable)throwable);
   }
}
