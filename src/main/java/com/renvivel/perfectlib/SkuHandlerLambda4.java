/*
 * An RxJava Consumer holding a SkuHandler.CheckNeedToUpdateCallback. Each received item is cast to
 * Boolean and passed with the callback to SkuHandler.access$45100.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class SkuHandlerLambda4 implements Consumer {
   private final SkuHandler.CheckNeedToUpdateCallback callback;

   private SkuHandlerLambda4(SkuHandler.CheckNeedToUpdateCallback callback) {
      this.callback = callback;
   }

   public static Consumer create(SkuHandler.CheckNeedToUpdateCallback callback) {
      return new SkuHandlerLambda4(callback);
   }

   /**
    * A non-Boolean item fails here with ClassCastException.
    */
   public void accept(Object value) throws Exception {
      SkuHandler.access$45100(this.callback, (Boolean)value);
   }
}
