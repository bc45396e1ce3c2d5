/*
 * Consumer that casts each received value to Throwable and passes it, with the captured
 * CheckNeedToUpdateCallback, to SkuHandler.access$38200.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class SkuHandlerLambda11 implements Consumer {
   private final SkuHandler.CheckNeedToUpdateCallback callback;

   private SkuHandlerLambda11(SkuHandler.CheckNeedToUpdateCallback callback) {
      this.callback = callback;
   }

   public static Consumer create(SkuHandler.CheckNeedToUpdateCallback callback) {
      return new SkuHandlerLambda11(callback);
   }

   @Override
   public final void accept(Object lambdaArg) throws Exception {
      // The cast throws ClassCastException for any value that is not a Throwable; a null value
      // passes the cast unchanged.
      SkuHandler.access$38200(callback, (Throwable) lambdaArg);
   }
}
