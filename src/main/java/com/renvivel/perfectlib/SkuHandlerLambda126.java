/*
 * RxJava Predicate that filters Pair items through SkuHandler.access$43000. It passes that call a
 * captured ConcurrentHashMap of results, the info map, the callback, a shared counter and an
 * index, and the boolean the call returns decides whether the Pair goes on.
 */
package com.renvivel.perfectlib;

import android.util.Pair;

import io.reactivex.functions.Predicate;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

final class SkuHandlerLambda126 implements Predicate {
   /**
    * Typed as ConcurrentHashMap, which allows reads and writes from several threads without
    * external locking.
    */
   private final ConcurrentHashMap results;
   private final Map skuInfoMap;
   private final SkuHandler.DownloadSkuSetsCallback callback;
   private final AtomicInteger counter;
   private final int index;

   private SkuHandlerLambda126(ConcurrentHashMap results, Map skuInfoMap, SkuHandler.DownloadSkuSetsCallback callback, AtomicInteger counter, int index) {
      this.results = results;
      this.skuInfoMap = skuInfoMap;
      this.callback = callback;
      this.counter = counter;
      this.index = index;
   }

   public static Predicate create(ConcurrentHashMap results, Map skuInfoMap, SkuHandler.DownloadSkuSetsCallback callback, AtomicInteger counter, int index) {
      return new SkuHandlerLambda126(results, skuInfoMap, callback, counter, index);
   }

   @Override
   public final boolean test(Object lambdaArg) throws Exception {
      return SkuHandler.access$43000(results, skuInfoMap, callback, counter, index, (Pair)lambdaArg);
   }
}
