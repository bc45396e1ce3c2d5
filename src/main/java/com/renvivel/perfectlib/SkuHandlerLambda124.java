/*
 * Runnable that hands a DownloadSkuSetsCallback, a shared AtomicInteger and an int index to
 * SkuHandler.access$38800 when run.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.atomic.AtomicInteger;

final class SkuHandlerLambda124 implements Runnable {
   private final SkuHandler.DownloadSkuSetsCallback callback;
   private final AtomicInteger counter;
   /**
    * The index is copied at creation, so later changes to the caller's variable do not reach this
    * task, while the counter stays shared by reference.
    */
   private final int index;

   private SkuHandlerLambda124(SkuHandler.DownloadSkuSetsCallback callback, AtomicInteger counter, int index) {
      this.callback = callback;
      this.counter = counter;
      this.index = index;
   }

   public static Runnable create(SkuHandler.DownloadSkuSetsCallback callback, AtomicInteger counter, int index) {
      return new SkuHandlerLambda124(callback, counter, index);
   }

   @Override
   public final void run() {
      SkuHandler.access$38800(callback, counter, index);
   }
}
