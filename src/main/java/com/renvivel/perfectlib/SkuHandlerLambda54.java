/*
 * An RxJava Function that captures a Set, an AtomicInteger, a Map, a ProgressCallback and an int
 * total. For each input cast to ConcurrentHashMap, it returns SkuHandler.access$37000 called with
 * the five captured values followed by that map.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.ProgressCallback;
import io.reactivex.functions.Function;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

final class SkuHandlerLambda54 implements Function {
   /**
    * The set, counter and map are held by reference, so every apply on one instance works on the
    * same objects; only total is a fixed copy.
    */
   private final Set set;
   private final AtomicInteger counter;
   private final Map map;
   private final ProgressCallback callback;
   private final int total;

   private SkuHandlerLambda54(Set set, AtomicInteger counter, Map map, ProgressCallback callback, int total) {
      this.set = set;
      this.counter = counter;
      this.map = map;
      this.callback = callback;
      this.total = total;
   }

   public static Function create(Set set, AtomicInteger counter, Map map, ProgressCallback callback, int total) {
      return new SkuHandlerLambda54(set, counter, map, callback, total);
   }

   /**
    * Any input that is not a ConcurrentHashMap, even another kind of Map, fails the cast with
    * ClassCastException.
    */
   public Object apply(Object concurrentMap) throws Exception {
      return SkuHandler.access$37000(this.set, this.counter, this.map, this.callback, this.total, (ConcurrentHashMap)concurrentMap);
   }
}
