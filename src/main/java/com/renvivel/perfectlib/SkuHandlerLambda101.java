/*
 * Stateless singleton Consumer that ignores the emitted value and calls SkuHandler.access$49400,
 * so it fits a stream of any element type.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class SkuHandlerLambda101 implements Consumer {
   private static final SkuHandlerLambda101 instance = new SkuHandlerLambda101();

   private SkuHandlerLambda101() {
   }

   public static Consumer getInstance() {
      return instance;
   }

   @Override
   public final void accept(Object lambdaArg) throws Exception {
      SkuHandler.access$49400();
   }
}
