/*
 * A single shared, stateless Function that casts each incoming value to Boolean and returns
 * whatever SkuHandler.access$43700 produces for it.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

final class SkuHandlerLambda3 implements Function {
   private static final SkuHandlerLambda3 instance = new SkuHandlerLambda3();

   private SkuHandlerLambda3() {
   }

   public static Function getInstance() {
      return instance;
   }

   /**
    * A non-Boolean input fails with ClassCastException before SkuHandler is reached.
    */
   public Object apply(Object value) throws Exception {
      return SkuHandler.access$43700((Boolean)value);
   }
}
