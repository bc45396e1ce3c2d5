/*
 * A single shared, stateless BiConsumer that casts its first argument to Map and its second to
 * android.util.Pair, then passes both to SkuHandler.access$46500.
 */
package com.renvivel.perfectlib;

import android.util.Pair;

import io.reactivex.functions.BiConsumer;

import java.util.Map;

final class SkuHandlerLambda53 implements BiConsumer {
   private static final SkuHandlerLambda53 instance = new SkuHandlerLambda53();

   private SkuHandlerLambda53() {
   }

   public static BiConsumer getInstance() {
      return instance;
   }

   /**
    * Argument order matters: the Map comes first and the Pair second, and a mismatch fails with
    * ClassCastException.
    */
   public void accept(Object map, Object pair) throws Exception {
      SkuHandler.access$46500((Map)map, (Pair)pair);
   }
}
