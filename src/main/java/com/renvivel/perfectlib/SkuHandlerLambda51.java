/*
 * A single shared, stateless Action. Each run calls SkuHandler.access$50800 with no arguments, so
 * no data passes in from one run to the next.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Action;

final class SkuHandlerLambda51 implements Action {
   private static final SkuHandlerLambda51 instance = new SkuHandlerLambda51();

   private SkuHandlerLambda51() {
   }

   public static Action getInstance() {
      return instance;
   }

   public void run() throws Exception {
      SkuHandler.access$50800();
   }
}
