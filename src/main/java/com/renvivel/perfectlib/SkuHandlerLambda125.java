/*
 * Runnable that captures a DownloadSkuSetsCallback, a shared AtomicInteger and an int index, and
 * passes them unchanged to SkuHandler.access$45500 each time it runs.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.atomic.AtomicInteger;

final class SkuHandlerLambda125 implements Runnable {
   private final SkuHandler.DownloadSkuSetsCallback callback;
   private final AtomicInteger counter;
   private final int index;

   private SkuHandlerLambda125(SkuHandler.DownloadSkuSetsCallback callback, AtomicInteger counter, int index) {
      this.callback = callback;
      this.counter = counter;
      this.index = index;
   }

   public static Runnable create(SkuHandler.DownloadSkuSetsCallback callback, AtomicInteger counter, int index) {
      return new SkuHandlerLambda125(callback, counter, index);
   }

   @Override
   public final void run() {
      // Each run repeats the call with the same captured values.
      SkuHandler.access$45500(callback, counter, index);
   }
}
