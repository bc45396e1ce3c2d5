/*
 * Consumer that captures the values for one sku set step: its id, the forceUpdate flag, the info
 * map, a guid, the guid map, the callback, a shared counter and an index. When triggered it passes
 * all of them to SkuHandler.access$41500. The received value is ignored, so only the arrival of an
 * item matters.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

final class SkuHandlerLambda122 implements Consumer {
   private final String skuSetId;
   private final boolean forceUpdate;
   private final Map skuInfoMap;
   private final String guid;
   private final Map guidMap;
   private final SkuHandler.DownloadSkuSetsCallback callback;
   private final AtomicInteger counter;
   private final int index;

   private SkuHandlerLambda122(String skuSetId, boolean forceUpdate, Map skuInfoMap, String guid, Map guidMap, SkuHandler.DownloadSkuSetsCallback callback, AtomicInteger counter, int index) {
      this.skuSetId = skuSetId;
      this.forceUpdate = forceUpdate;
      this.skuInfoMap = skuInfoMap;
      this.guid = guid;
      this.guidMap = guidMap;
      this.callback = callback;
      this.counter = counter;
      this.index = index;
   }

   public static Consumer create(String skuSetId, boolean forceUpdate, Map skuInfoMap, String guid, Map guidMap, SkuHandler.DownloadSkuSetsCallback callback, AtomicInteger counter, int index) {
      return new SkuHandlerLambda122(skuSetId, forceUpdate, skuInfoMap, guid, guidMap, callback, counter, index);
   }

   @Override
   public final void accept(Object lambdaArg) throws Exception {
      // lambdaArg is not forwarded; each call uses only the captured fields, so repeated emissions
      // repeat exactly the same call.
      SkuHandler.access$41500(skuSetId, forceUpdate, skuInfoMap, guid, guidMap, callback, counter, index);
   }
}
