/*
 * An RxJava Function that binds eight values at creation: a SkuHandler, two Maps, a boolean, an
 * AtomicInteger, a ProgressCallback, an int total and a DownloadTaskCancelable. For each input
 * cast to Collection, it returns SkuHandler.access$32200 called with all eight followed by that
 * collection.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.ProgressCallback;
import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import io.reactivex.functions.Function;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

final class SkuHandlerLambda55 implements Function {
   private final SkuHandler handler;
   /**
    * Map and otherMap share a type, so swapping them still compiles. Their order in create, in the
    * constructor and in apply must therefore match SkuHandler.access$32200 by hand.
    */
   private final Map map;
   private final boolean flag;
   private final AtomicInteger counter;
   private final ProgressCallback callback;
   private final int total;
   private final DownloadTaskCancelable cancelable;
   private final Map otherMap;

   private SkuHandlerLambda55(SkuHandler handler, Map map, boolean flag, AtomicInteger counter, ProgressCallback callback, int total, DownloadTaskCancelable cancelable, Map otherMap) {
      this.handler = handler;
      this.map = map;
      this.flag = flag;
      this.counter = counter;
      this.callback = callback;
      this.total = total;
      this.cancelable = cancelable;
      this.otherMap = otherMap;
   }

   public static Function create(SkuHandler handler, Map map, boolean flag, AtomicInteger counter, ProgressCallback callback, int total, DownloadTaskCancelable cancelable, Map otherMap) {
      return new SkuHandlerLambda55(handler, map, flag, counter, callback, total, cancelable, otherMap);
   }

   /**
    * The maps and the counter are shared by reference across every apply on this instance, so any
    * changes made to them carry over between calls. A non-Collection input fails the cast.
    */
   public Object apply(Object collection) throws Exception {
      return SkuHandler.access$32200(this.handler, this.map, this.flag, this.counter, this.callback, this.total, this.cancelable, this.otherMap, (Collection)collection);
   }
}
