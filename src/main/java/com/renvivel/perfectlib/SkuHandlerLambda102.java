/*
 * Stateless singleton Consumer that casts each received value to Throwable and passes it to
 * SkuHandler.access$46300; a non-Throwable value fails the cast.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class SkuHandlerLambda102 implements Consumer {
   private static final SkuHandlerLambda102 instance = new SkuHandlerLambda102();

   private SkuHandlerLambda102() {
   }

   public static Consumer getInstance() {
      return instance;
   }

   @Override
   public final void accept(Object lambdaArg) throws Exception {
      SkuHandler.access$46300((Throwable) lambdaArg);
   }
}
