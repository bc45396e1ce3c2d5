/*
 * Stateless singleton Runnable whose run calls SkuHandler.access$44600, with no arguments and
 * nothing captured.
 */
package com.renvivel.perfectlib;

final class SkuHandlerLambda110 implements Runnable {
   private static final SkuHandlerLambda110 instance = new SkuHandlerLambda110();

   private SkuHandlerLambda110() {
   }

   public static Runnable getInstance() {
      return instance;
   }

   @Override
   public final void run() {
      SkuHandler.access$44600();
   }
}
