/*
 * Runnable that calls cancel on the captured Cancelable when run, so cancellation can be passed
 * wherever a Runnable is accepted.
 */
package com.renvivel.perfectlib;

final class SkuHandlerLambda111 implements Runnable {
   private final Cancelable cancelable;

   private SkuHandlerLambda111(Cancelable cancelable) {
      this.cancelable = cancelable;
   }

   public static Runnable create(Cancelable cancelable) {
      return new SkuHandlerLambda111(cancelable);
   }

   @Override
   public final void run() {
      cancelable.cancel();
   }
}
