/*
 * An RxJava Action that, when run, passes its captured ApplyCallback to
 * MakeupCamInternal.access$40500.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Action;

final class MakeupCamInternalLambda68 implements Action {
   private final VtoApplier.ApplyCallback callback;

   private MakeupCamInternalLambda68(VtoApplier.ApplyCallback callback) {
      this.callback = callback;
   }

   public static Action create(VtoApplier.ApplyCallback callback) {
      return new MakeupCamInternalLambda68(callback);
   }

   @Override
   public final void run() throws Exception {
      // No input arrives here, so the callback is the only data access$40500 gets, and anything
      // access$40500 throws leaves run.
      MakeupCamInternal.access$40500(this.callback);
   }
}
