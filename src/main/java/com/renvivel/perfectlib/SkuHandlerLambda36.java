/*
 * A Callable holding one PerfectEffect. Call forwards it to SkuHandler.access$36000 and returns
 * that result, so the work runs only when call is invoked.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class SkuHandlerLambda36 implements Callable {
   private final PerfectEffect effect;

   private SkuHandlerLambda36(PerfectEffect effect) {
      this.effect = effect;
   }

   public static Callable create(PerfectEffect effect) {
      return new SkuHandlerLambda36(effect);
   }

   public Object call() throws Exception {
      return SkuHandler.access$36000(this.effect);
   }
}
