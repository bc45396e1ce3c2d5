/*
 * Stateless singleton Function that maps each PayloadListResponse.SkuItemGuids value to the result
 * of SkuHandler.access$35400 for that value.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.response.PayloadListResponse;
import io.reactivex.functions.Function;

final class SkuHandlerLambda120 implements Function {
   private static final SkuHandlerLambda120 instance = new SkuHandlerLambda120();

   private SkuHandlerLambda120() {
   }

   public static Function getInstance() {
      return instance;
   }

   @Override
   public final Object apply(Object lambdaArg) throws Exception {
      // A value of any other type fails the cast with ClassCastException.
      return SkuHandler.access$35400((PayloadListResponse.SkuItemGuids) lambdaArg);
   }
}
