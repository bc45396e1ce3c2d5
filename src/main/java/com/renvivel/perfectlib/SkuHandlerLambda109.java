/*
 * Stateless singleton Function that discards its input and returns the result of
 * SkuHandler.access$47400, so every upstream value maps to that result.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

final class SkuHandlerLambda109 implements Function {
   private static final SkuHandlerLambda109 instance = new SkuHandlerLambda109();

   private SkuHandlerLambda109() {
   }

   public static Function getInstance() {
      return instance;
   }

   @Override
   public final Object apply(Object lambdaArg) throws Exception {
      return SkuHandler.access$47400();
   }
}
