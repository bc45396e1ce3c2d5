/*
 * Function that binds a SkuHandler, a DownloadTaskCancelable, a forceUpdate flag, two maps, a
 * DownloadSkuSetsCallback, a shared AtomicInteger and an index. For each upstream Pair it calls
 * SkuHandler.access$33700 with all of them and returns that call's result. Because the handler
 * instance is passed in explicitly, the static access$33700 works on that specific SkuHandler.
 */
package com.renvivel.perfectlib;

import android.util.Pair;

import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import io.reactivex.functions.Function;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

final class SkuHandlerLambda119 implements Function {
   private final SkuHandler handler;
   private final DownloadTaskCancelable cancelable;
   /**
    * The flag is set once at creation, so a given instance always applies the same forceUpdate
    * choice.
    */
   private final boolean forceUpdate;
   private final Map skuInfoMap;
   private final Map guidMap;
   private final SkuHandler.DownloadSkuSetsCallback callback;
   private final AtomicInteger counter;
   private final int index;

   private SkuHandlerLambda119(SkuHandler handler, DownloadTaskCancelable cancelable, boolean forceUpdate, Map skuInfoMap, Map guidMap, SkuHandler.DownloadSkuSetsCallback callback, AtomicInteger counter, int index) {
      this.handler = handler;
      this.cancelable = cancelable;
      this.forceUpdate = forceUpdate;
      this.skuInfoMap = skuInfoMap;
      this.guidMap = guidMap;
      this.callback = callback;
      this.counter = counter;
      this.index = index;
   }

   public static Function create(SkuHandler handler, DownloadTaskCancelable cancelable, boolean forceUpdate, Map skuInfoMap, Map guidMap, SkuHandler.DownloadSkuSetsCallback callback, AtomicInteger counter, int index) {
      return new SkuHandlerLambda119(handler, cancelable, forceUpdate, skuInfoMap, guidMap, callback, counter, index);
   }

   @Override
   public final Object apply(Object lambdaArg) throws Exception {
      // The fields are passed in the order they were captured, with the cast Pair added last.
      return SkuHandler.access$33700(handler, cancelable, forceUpdate, skuInfoMap, guidMap, callback, counter, index, (Pair)lambdaArg);
   }
}
