/*
 * An RxJava Action holding a SkuHandler and a DownloadTaskCancelable fixed at creation. Each run
 * hands both to SkuHandler.access$40300, and any exception from that method propagates out of run.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import io.reactivex.functions.Action;

final class SkuHandlerLambda34 implements Action {
   private final SkuHandler handler;
   private final DownloadTaskCancelable cancelable;

   private SkuHandlerLambda34(SkuHandler handler, DownloadTaskCancelable cancelable) {
      this.handler = handler;
      this.cancelable = cancelable;
   }

   public static Action create(SkuHandler handler, DownloadTaskCancelable cancelable) {
      return new SkuHandlerLambda34(handler, cancelable);
   }

   public void run() throws Exception {
      SkuHandler.access$40300(this.handler, this.cancelable);
   }
}
