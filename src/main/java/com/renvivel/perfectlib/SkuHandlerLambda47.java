/*
 * Adapts a SkuHandler.DownloadProductsCallback to the network ProgressCallback interface: each
 * onProgressChange value is passed unchanged to the callback's progress method.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.ProgressCallback;

final class SkuHandlerLambda47 implements ProgressCallback {
   private final SkuHandler.DownloadProductsCallback callback;

   private SkuHandlerLambda47(SkuHandler.DownloadProductsCallback callback) {
      this.callback = callback;
   }

   public static ProgressCallback create(SkuHandler.DownloadProductsCallback callback) {
      return new SkuHandlerLambda47(callback);
   }

   /**
    * No scaling or clamping happens here; the range is whatever the caller reports.
    */
   public void onProgressChange(double progress) {
      this.callback.progress(progress);
   }
}
