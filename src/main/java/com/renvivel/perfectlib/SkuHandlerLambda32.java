/*
 * An RxJava Action that captures a SkuHandler instance and a DownloadTaskCancelable when it is
 * created. On each run it passes both to SkuHandler.access$45900 and adds no logic of its own, so
 * any exception from that method leaves run unchanged.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import io.reactivex.functions.Action;

final class SkuHandlerLambda32 implements Action {
   private final SkuHandler handler;
   private final DownloadTaskCancelable cancelable;

   private SkuHandlerLambda32(SkuHandler handler, DownloadTaskCancelable cancelable) {
      this.handler = handler;
      this.cancelable = cancelable;
   }

   public static Action create(SkuHandler handler, DownloadTaskCancelable cancelable) {
      return new SkuHandlerLambda32(handler, cancelable);
   }

   public void run() throws Exception {
      SkuHandler.access$45900(this.handler, this.cancelable);
   }
}
