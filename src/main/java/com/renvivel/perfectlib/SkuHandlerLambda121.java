/*
 * Function that binds a SkuHandler and a DownloadTaskCancelable. For each upstream String it calls
 * SkuHandler.access$33500 with those two and the string, and returns the result.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import io.reactivex.functions.Function;

final class SkuHandlerLambda121 implements Function {
   private final SkuHandler handler;
   /**
    * Every call this function makes receives the same cancelable, so all the strings it maps share
    * one cancellation object.
    */
   private final DownloadTaskCancelable cancelable;

   private SkuHandlerLambda121(SkuHandler handler, DownloadTaskCancelable cancelable) {
      this.handler = handler;
      this.cancelable = cancelable;
   }

   public static Function create(SkuHandler handler, DownloadTaskCancelable cancelable) {
      return new SkuHandlerLambda121(handler, cancelable);
   }

   @Override
   public final Object apply(Object lambdaArg) throws Exception {
      return SkuHandler.access$33500(handler, cancelable, (String)lambdaArg);
   }
}
