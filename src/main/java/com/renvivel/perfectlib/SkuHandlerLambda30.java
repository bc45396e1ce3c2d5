/*
 * An RxJava Action holding one SkuHandler.SyncServerCallback. Each run passes that same callback
 * to SkuHandler.access$39800, however many times the Action fires.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Action;

final class SkuHandlerLambda30 implements Action {
   private final SkuHandler.SyncServerCallback callback;

   private SkuHandlerLambda30(SkuHandler.SyncServerCallback callback) {
      this.callback = callback;
   }

   public static Action create(SkuHandler.SyncServerCallback callback) {
      return new SkuHandlerLambda30(callback);
   }

   public void run() throws Exception {
      SkuHandler.access$39800(this.callback);
   }
}
