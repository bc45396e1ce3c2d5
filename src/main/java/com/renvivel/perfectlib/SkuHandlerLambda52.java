/*
 * A Runnable that captures a ProgressCallback, an AtomicInteger and an int when it is created. On
 * each run it passes all three to SkuHandler.access$50900.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.ProgressCallback;

import java.util.concurrent.atomic.AtomicInteger;

final class SkuHandlerLambda52 implements Runnable {
   private final ProgressCallback callback;
   /**
    * The AtomicInteger is held by reference, so several Runnables built with the same instance
    * share one counter, while total is a fixed copy.
    */
   private final AtomicInteger counter;
   private final int total;

   private SkuHandlerLambda52(ProgressCallback callback, AtomicInteger counter, int total) {
      this.callback = callback;
      this.counter = counter;
      this.total = total;
   }

   public static Runnable create(ProgressCallback callback, AtomicInteger counter, int total) {
      return new SkuHandlerLambda52(callback, counter, total);
   }

   public void run() {
      SkuHandler.access$50900(this.callback, this.counter, this.total);
   }
}
