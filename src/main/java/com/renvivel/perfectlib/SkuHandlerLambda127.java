/*
 * Function that maps each upstream Pair to the result of SkuHandler.access$31200, called with the
 * captured ConcurrentHashMap of results and that Pair.
 */
package com.renvivel.perfectlib;

import android.util.Pair;

import io.reactivex.functions.Function;

import java.util.concurrent.ConcurrentHashMap;

final class SkuHandlerLambda127 implements Function {
   /**
    * Held by reference, so this is the same map shared by any other stage built with it.
    */
   private final ConcurrentHashMap results;

   private SkuHandlerLambda127(ConcurrentHashMap results) {
      this.results = results;
   }

   public static Function create(ConcurrentHashMap results) {
      return new SkuHandlerLambda127(results);
   }

   @Override
   public final Object apply(Object lambdaArg) throws Exception {
      return SkuHandler.access$31200(results, (Pair)lambdaArg);
   }
}
