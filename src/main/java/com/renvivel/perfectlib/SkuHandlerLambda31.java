/*
 * An RxJava Consumer bound to one SkuHandler.SyncServerCallback. Each received item is cast to
 * Throwable and passed with the callback to SkuHandler.access$39900.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class SkuHandlerLambda31 implements Consumer {
   private final SkuHandler.SyncServerCallback callback;

   private SkuHandlerLambda31(SkuHandler.SyncServerCallback callback) {
      this.callback = callback;
   }

   public static Consumer create(SkuHandler.SyncServerCallback callback) {
      return new SkuHandlerLambda31(callback);
   }

   /**
    * Input that is not a Throwable throws ClassCastException here.
    */
   public void accept(Object throwable) throws Exception {
      SkuHandler.access$39900(this.callback, (Throwable)throwable);
   }
}
