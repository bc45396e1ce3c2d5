/*
 * Function that carries the sku set id list, the info map, a DownloadSkuSetsCallback, a shared
 * AtomicInteger and an int index. For each upstream ConcurrentHashMap it calls
 * SkuHandler.access$32700 with all of these and returns that call's result.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

final class SkuHandlerLambda118 implements Function {
   private final List skuSetIds;
   private final Map skuInfoMap;
   private final SkuHandler.DownloadSkuSetsCallback callback;
   /**
    * The counter is passed in rather than created here, so every function built with the same
    * AtomicInteger shares one count.
    */
   private final AtomicInteger counter;
   private final int index;

   private SkuHandlerLambda118(List skuSetIds, Map skuInfoMap, SkuHandler.DownloadSkuSetsCallback callback, AtomicInteger counter, int index) {
      this.skuSetIds = skuSetIds;
      this.skuInfoMap = skuInfoMap;
      this.callback = callback;
      this.counter = counter;
      this.index = index;
   }

   public static Function create(List skuSetIds, Map skuInfoMap, SkuHandler.DownloadSkuSetsCallback callback, AtomicInteger counter, int index) {
      return new SkuHandlerLambda118(skuSetIds, skuInfoMap, callback, counter, index);
   }

   @Override
   public final Object apply(Object lambdaArg) throws Exception {
      // The incoming value must be a ConcurrentHashMap; any other type fails the cast.
      return SkuHandler.access$32700(skuSetIds, skuInfoMap, callback, counter, index, (ConcurrentHashMap)lambdaArg);
   }
}
