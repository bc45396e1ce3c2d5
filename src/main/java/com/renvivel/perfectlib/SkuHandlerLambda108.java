/*
 * Stateless singleton Consumer that casts its argument to Throwable and forwards it to
 * SkuHandler.access$41600; any input that is not a Throwable fails the cast.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class SkuHandlerLambda108 implements Consumer {
   private static final SkuHandlerLambda108 instance = new SkuHandlerLambda108();

   private SkuHandlerLambda108() {
   }

   public static Consumer getInstance() {
      return instance;
   }

   @Override
   public final void accept(Object lambdaArg) throws Exception {
      SkuHandler.access$41600((Throwable) lambdaArg);
   }
}
