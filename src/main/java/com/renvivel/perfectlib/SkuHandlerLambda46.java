/*
 * A Runnable holding a SkuHandler.DownloadProductsCallback. On each run it passes that callback to
 * SkuHandler.access$38400, and run throws no checked exception.
 */
package com.renvivel.perfectlib;

final class SkuHandlerLambda46 implements Runnable {
   private final SkuHandler.DownloadProductsCallback callback;

   private SkuHandlerLambda46(SkuHandler.DownloadProductsCallback callback) {
      this.callback = callback;
   }

   public static Runnable create(SkuHandler.DownloadProductsCallback callback) {
      return new SkuHandlerLambda46(callback);
   }

   public void run() {
      SkuHandler.access$38400(this.callback);
   }
}
