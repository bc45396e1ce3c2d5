/*
 * An RxJava Consumer bound to a SkuHandler.DownloadProductsCallback. Each received item is cast to
 * android.util.Pair and passed with the callback to SkuHandler.access$38500.
 */
package com.renvivel.perfectlib;

import android.util.Pair;

import io.reactivex.functions.Consumer;

final class SkuHandlerLambda48 implements Consumer {
   private final SkuHandler.DownloadProductsCallback callback;

   private SkuHandlerLambda48(SkuHandler.DownloadProductsCallback callback) {
      this.callback = callback;
   }

   public static Consumer create(SkuHandler.DownloadProductsCallback callback) {
      return new SkuHandlerLambda48(callback);
   }

   /**
    * The Pair is raw, so the types of its first and second values are not checked at this point.
    */
   public void accept(Object pair) throws Exception {
      SkuHandler.access$38500(this.callback, (Pair)pair);
   }
}
