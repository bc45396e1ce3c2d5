/*
 * Adapter from the network ProgressCallback interface to SkuHandler.SyncServerCallback: each
 * progress change is forwarded to the callback's progress method.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.ProgressCallback;

final class SkuHandlerLambda12 implements ProgressCallback {
   private final SkuHandler.SyncServerCallback callback;

   private SkuHandlerLambda12(SkuHandler.SyncServerCallback callback) {
      this.callback = callback;
   }

   public static ProgressCallback create(SkuHandler.SyncServerCallback callback) {
      return new SkuHandlerLambda12(callback);
   }

   @Override
   public final void onProgressChange(double lambdaArg) {
      // The double is passed through without scaling or clamping, so the callback sees exactly the
      // range the network layer reports.
      callback.progress(lambdaArg);
   }
}
