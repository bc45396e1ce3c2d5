/*
 * An RxJava Consumer holding a SkuHandler.GetListCallback. Each received item is cast to Throwable
 * and handed with that callback to SkuHandler.access$38900.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class SkuHandlerLambda39 implements Consumer {
   private final SkuHandler.GetListCallback callback;

   private SkuHandlerLambda39(SkuHandler.GetListCallback callback) {
      this.callback = callback;
   }

   public static Consumer create(SkuHandler.GetListCallback callback) {
      return new SkuHandlerLambda39(callback);
   }

   /**
    * Because of the cast, only a Throwable or null gets past this point.
    */
   public void accept(Object throwable) throws Exception {
      SkuHandler.access$38900(this.callback, (Throwable)throwable);
   }
}
