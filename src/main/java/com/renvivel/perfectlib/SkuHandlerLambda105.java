/*
 * Consumer that pairs the captured UpdateMappingFromServerCallback with each received value cast
 * to Throwable, and hands both to SkuHandler.access$40100.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class SkuHandlerLambda105 implements Consumer {
   private final SkuHandler.UpdateMappingFromServerCallback callback;

   private SkuHandlerLambda105(SkuHandler.UpdateMappingFromServerCallback callback) {
      this.callback = callback;
   }

   public static Consumer create(SkuHandler.UpdateMappingFromServerCallback callback) {
      return new SkuHandlerLambda105(callback);
   }

   @Override
   public final void accept(Object lambdaArg) throws Exception {
      // A value that is not a Throwable fails the cast before the handler is reached.
      SkuHandler.access$40100(callback, (Throwable) lambdaArg);
   }
}
