/*
 * Stateless singleton Action whose run calls SkuHandler.access$48900, so every user shares the
 * same instance.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Action;

final class SkuHandlerLambda107 implements Action {
   private static final SkuHandlerLambda107 instance = new SkuHandlerLambda107();

   private SkuHandlerLambda107() {
   }

   public static Action getInstance() {
      return instance;
   }

   @Override
   public final void run() throws Exception {
      SkuHandler.access$48900();
   }
}
