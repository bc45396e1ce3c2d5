/*
 * An RxJava Function holding two Maps. Each input is cast to Throwable and passed after the maps
 * to SkuHandler.access$31100, whose return value becomes the result.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

import java.util.Map;

final class SkuHandlerLambda57 implements Function {
   private final Map map;
   private final Map otherMap;

   private SkuHandlerLambda57(Map map, Map otherMap) {
      this.map = map;
      this.otherMap = otherMap;
   }

   public static Function create(Map map, Map otherMap) {
      return new SkuHandlerLambda57(map, otherMap);
   }

   /**
    * Unlike in SkuHandlerLambda56, the input here is forwarded rather than ignored, so a
    * non-Throwable input fails the cast.
    */
   public Object apply(Object throwable) throws Exception {
      return SkuHandler.access$31100(this.map, this.otherMap, (Throwable)throwable);
   }
}
