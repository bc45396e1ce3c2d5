/*
 * A single shared, stateless Function that casts each input to android.util.Pair and returns what
 * SkuHandler.access$48600 makes of it; input that is not a Pair fails with ClassCastException.
 */
package com.renvivel.perfectlib;

import android.util.Pair;

import io.reactivex.functions.Function;

final class SkuHandlerLambda50 implements Function {
   private static final SkuHandlerLambda50 instance = new SkuHandlerLambda50();

   private SkuHandlerLambda50() {
   }

   public static Function getInstance() {
      return instance;
   }

   public Object apply(Object pair) throws Exception {
      return SkuHandler.access$48600((Pair)pair);
   }
}
