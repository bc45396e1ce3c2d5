/*
 * Function that takes a Throwable from upstream and calls SkuHandler.access$36600 with the
 * captured sku set id, info map, callback, counter and index plus that error, returning whatever
 * the call produces.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

final class SkuHandlerLambda123 implements Function {
   private final String skuSetId;
   private final Map skuInfoMap;
   private final SkuHandler.DownloadSkuSetsCallback callback;
   /**
    * This is a shared reference, so any function created with the same AtomicInteger sees the same
    * count.
    */
   private final AtomicInteger counter;
   private final int index;

   private SkuHandlerLambda123(String skuSetId, Map skuInfoMap, SkuHandler.DownloadSkuSetsCallback callback, AtomicInteger counter, int index) {
      this.skuSetId = skuSetId;
      this.skuInfoMap = skuInfoMap;
      this.callback = callback;
      this.counter = counter;
      this.index = index;
   }

   public static Function create(String skuSetId, Map skuInfoMap, SkuHandler.DownloadSkuSetsCallback callback, AtomicInteger counter, int index) {
      return new SkuHandlerLambda123(skuSetId, skuInfoMap, callback, counter, index);
   }

   @Override
   public final Object apply(Object lambdaArg) throws Exception {
      return SkuHandler.access$36600(skuSetId, skuInfoMap, callback, counter, index, (Throwable)lambdaArg);
   }
}
