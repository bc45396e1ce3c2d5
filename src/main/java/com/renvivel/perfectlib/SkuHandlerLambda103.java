/*
 * RxJava Action that holds one UpdateMappingFromServerCallback and passes it to
 * SkuHandler.access$45800 when run; any exception thrown there propagates out of run to the
 * caller.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Action;

final class SkuHandlerLambda103 implements Action {
   private final SkuHandler.UpdateMappingFromServerCallback callback;

   private SkuHandlerLambda103(SkuHandler.UpdateMappingFromServerCallback callback) {
      this.callback = callback;
   }

   public static Action create(SkuHandler.UpdateMappingFromServerCallback callback) {
      return new SkuHandlerLambda103(callback);
   }

   @Override
   public final void run() throws Exception {
      SkuHandler.access$45800(callback);
   }
}
