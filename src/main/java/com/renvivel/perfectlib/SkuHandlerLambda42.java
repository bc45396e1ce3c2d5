/*
 * An RxJava Consumer bound to a SkuHandler.GetSkuSetListCallback. Each item is cast to List and
 * passed with the callback to SkuHandler.access$39700.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

import java.util.List;

final class SkuHandlerLambda42 implements Consumer {
   private final SkuHandler.GetSkuSetListCallback callback;

   private SkuHandlerLambda42(SkuHandler.GetSkuSetListCallback callback) {
      this.callback = callback;
   }

   public static Consumer create(SkuHandler.GetSkuSetListCallback callback) {
      return new SkuHandlerLambda42(callback);
   }

   /**
    * The List is raw, so the type of its elements is not checked here.
    */
   public void accept(Object list) throws Exception {
      SkuHandler.access$39700(this.callback, (List)list);
   }
}
