/*
 * An RxJava Function holding two Maps. Apply ignores its input and returns SkuHandler.access$31000
 * called with both maps, so the incoming value never reaches that method.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

import java.util.Map;

final class SkuHandlerLambda56 implements Function {
   private final Map map;
   private final Map otherMap;

   private SkuHandlerLambda56(Map map, Map otherMap) {
      this.map = map;
      this.otherMap = otherMap;
   }

   public static Function create(Map map, Map otherMap) {
      return new SkuHandlerLambda56(map, otherMap);
   }

   public Object apply(Object value) throws Exception {
      return SkuHandler.access$31000(this.map, this.otherMap);
   }
}
