/*
 * A stateless Guava Function, shared through one static instance, that passes a List to
 * ProductMappingUtility.attachProductIds and returns the result.
 */
package com.renvivel.perfectlib;

import com.google.common.base.Function;

import java.util.List;

final class MakeupCamInternalLambda87 implements Function {
   private static final MakeupCamInternalLambda87 instance = new MakeupCamInternalLambda87();

   private MakeupCamInternalLambda87() {
   }

   public static Function getInstance() {
      return instance;
   }

   @Override
   public final Object apply(Object list) {
      // This is Guava's Function, not RxJava's, so apply declares no checked exception.
      return ProductMappingUtility.attachProductIds((List)list);
   }
}
