/*
 * Stateless singleton Function that treats each upstream value as a List, passes it to
 * SkuSetUnit.fetchSkuSetResponses, and returns that call's result unchanged downstream.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.unit.sku.SkuSetUnit;
import io.reactivex.functions.Function;

import java.util.List;

final class SkuHandlerLambda115 implements Function {
   private static final SkuHandlerLambda115 instance = new SkuHandlerLambda115();

   private SkuHandlerLambda115() {
   }

   public static Function getInstance() {
      return instance;
   }

   @Override
   public final Object apply(Object lambdaArg) {
      return SkuSetUnit.fetchSkuSetResponses((List) lambdaArg);
   }
}
