/*
 * Action that calls onCleared on the captured ClearCallback each time it runs; run declares no
 * checked exceptions, so only unchecked ones can escape.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Action;

final class SkuHandlerLambda106 implements Action {
   private final SkuHandler.ClearCallback callback;

   private SkuHandlerLambda106(SkuHandler.ClearCallback callback) {
      this.callback = callback;
   }

   public static Action create(SkuHandler.ClearCallback callback) {
      return new SkuHandlerLambda106(callback);
   }

   @Override
   public final void run() {
      callback.onCleared();
   }
}
