/*
 * Stateless singleton Function that unwraps each PayloadListResponse into its payloads by calling
 * getPayloads, so later stages work on the payloads instead of the whole response.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.response.PayloadListResponse;
import io.reactivex.functions.Function;

final class SkuHandlerLambda116 implements Function {
   private static final SkuHandlerLambda116 instance = new SkuHandlerLambda116();

   private SkuHandlerLambda116() {
   }

   public static Function getInstance() {
      return instance;
   }

   @Override
   public final Object apply(Object lambdaArg) {
      return ((PayloadListResponse) lambdaArg).getPayloads();
   }
}
