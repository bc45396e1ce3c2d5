/*
 * An RxJava Consumer holding a SkuHandler.CheckNeedToUpdateCallback. Each received item is cast to
 * Throwable and handed with the callback to SkuHandler.access$45200.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class SkuHandlerLambda5 implements Consumer {
   private final SkuHandler.CheckNeedToUpdateCallback callback;

   private SkuHandlerLambda5(SkuHandler.CheckNeedToUpdateCallback callback) {
      this.callback = callback;
   }

   public static Consumer create(SkuHandler.CheckNeedToUpdateCallback callback) {
      return new SkuHandlerLambda5(callback);
   }

   /**
    * Takes the same callback type as SkuHandlerLambda4, but for Throwable input instead of
    * Boolean.
    */
   public void accept(Object throwable) throws Exception {
      SkuHandler.access$45200(this.callback, (Throwable)throwable);
   }
}
