/*
 * Wraps a PerfectEffect and a DownloadTaskCancelable in a Callable so the pair can be handed to
 * code that runs it later. Each call forwards both, unchanged, to SkuHandler.access$34500 and
 * returns that result.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.internal.DownloadTaskCancelable;

import java.util.concurrent.Callable;

final class SkuHandlerLambda29 implements Callable {
   private final PerfectEffect effect;
   private final DownloadTaskCancelable cancelable;

   private SkuHandlerLambda29(PerfectEffect effect, DownloadTaskCancelable cancelable) {
      this.effect = effect;
      this.cancelable = cancelable;
   }

   public static Callable create(PerfectEffect effect, DownloadTaskCancelable cancelable) {
      return new SkuHandlerLambda29(effect, cancelable);
   }

   /**
    * Nothing is caught here, so any exception thrown by SkuHandler.access$34500 propagates to
    * whoever invokes call.
    */
   public Object call() throws Exception {
      return SkuHandler.access$34500(this.effect, this.cancelable);
   }
}
