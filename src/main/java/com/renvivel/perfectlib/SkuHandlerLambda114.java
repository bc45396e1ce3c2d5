/*
 * Stateless singleton Function that maps each android.util.Pair from the stream to whatever
 * SkuHandler.access$35000 returns for it; input that is not a Pair fails the cast.
 */
package com.renvivel.perfectlib;

import android.util.Pair;

import io.reactivex.functions.Function;

final class SkuHandlerLambda114 implements Function {
   private static final SkuHandlerLambda114 instance = new SkuHandlerLambda114();

   private SkuHandlerLambda114() {
   }

   public static Function getInstance() {
      return instance;
   }

   @Override
   public final Object apply(Object lambdaArg) throws Exception {
      return SkuHandler.access$35000((Pair) lambdaArg);
   }
}
