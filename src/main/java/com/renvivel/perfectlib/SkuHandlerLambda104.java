/*
 * RxJava Action that binds one UpdateMappingFromServerCallback and hands it to
 * SkuHandler.access$40000 on each run; exceptions thrown by that call escape through run.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Action;

final class SkuHandlerLambda104 implements Action {
   private final SkuHandler.UpdateMappingFromServerCallback callback;

   private SkuHandlerLambda104(SkuHandler.UpdateMappingFromServerCallback callback) {
      this.callback = callback;
   }

   public static Action create(SkuHandler.UpdateMappingFromServerCallback callback) {
      return new SkuHandlerLambda104(callback);
   }

   @Override
   public final void run() throws Exception {
      SkuHandler.access$40000(callback);
   }
}
