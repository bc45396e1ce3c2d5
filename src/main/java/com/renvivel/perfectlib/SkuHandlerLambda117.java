/*
 * Stateless singleton BiConsumer that casts its two arguments to a Map and a SkuSetPayload and
 * passes them, in that order, to SkuHandler.access$42200.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.response.PayloadListResponse;
import io.reactivex.functions.BiConsumer;

import java.util.Map;

final class SkuHandlerLambda117 implements BiConsumer {
   private static final SkuHandlerLambda117 instance = new SkuHandlerLambda117();

   private SkuHandlerLambda117() {
   }

   public static BiConsumer getInstance() {
      return instance;
   }

   @Override
   public final void accept(Object map, Object payload) throws Exception {
      SkuHandler.access$42200((Map)map, (PayloadListResponse.SkuSetPayload)payload);
   }
}
