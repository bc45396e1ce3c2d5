/*
 * RxJava Action that calls onComplete on the captured DeleteSkuSetsCallback each time it runs;
 * create makes a new instance for each callback.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Action;

final class SkuHandlerLambda100 implements Action {
   private final SkuHandler.DeleteSkuSetsCallback callback;

   private SkuHandlerLambda100(SkuHandler.DeleteSkuSetsCallback callback) {
      this.callback = callback;
   }

   public static Action create(SkuHandler.DeleteSkuSetsCallback callback) {
      return new SkuHandlerLambda100(callback);
   }

   @Override
   public final void run() {
      callback.onComplete();
   }
}
