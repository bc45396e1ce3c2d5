/*
 * An RxJava Consumer that captures a SkuHandler and a DownloadTaskCancelable. Each accepted item
 * is cast to Throwable and forwarded, after the two captured values, to SkuHandler.access$40500.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import io.reactivex.functions.Consumer;

final class SkuHandlerLambda33 implements Consumer {
   private final SkuHandler handler;
   private final DownloadTaskCancelable cancelable;

   private SkuHandlerLambda33(SkuHandler handler, DownloadTaskCancelable cancelable) {
      this.handler = handler;
      this.cancelable = cancelable;
   }

   public static Consumer create(SkuHandler handler, DownloadTaskCancelable cancelable) {
      return new SkuHandlerLambda33(handler, cancelable);
   }

   /**
    * The order handler, cancelable, throwable must match the parameter order of
    * SkuHandler.access$40500.
    */
   public void accept(Object throwable) throws Exception {
      SkuHandler.access$40500(this.handler, this.cancelable, (Throwable)throwable);
   }
}
