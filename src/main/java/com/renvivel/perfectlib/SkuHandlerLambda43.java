/*
 * An RxJava Consumer bound to a SkuHandler.GetSkuSetListCallback. Each item is cast to Throwable
 * and passed with the callback to SkuHandler.access$39600.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class SkuHandlerLambda43 implements Consumer {
   private final SkuHandler.GetSkuSetListCallback callback;

   private SkuHandlerLambda43(SkuHandler.GetSkuSetListCallback callback) {
      this.callback = callback;
   }

   public static Consumer create(SkuHandler.GetSkuSetListCallback callback) {
      return new SkuHandlerLambda43(callback);
   }

   /**
    * Takes the same callback type as SkuHandlerLambda42 but forwards to a different SkuHandler
    * method.
    */
   public void accept(Object throwable) throws Exception {
      SkuHandler.access$39600(this.callback, (Throwable)throwable);
   }
}
