/*
 * Stateless Callable singleton whose call returns whatever SkuHandler.access$51400 yields, so one
 * shared instance serves every caller.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class SkuHandlerLambda1 implements Callable {
   /**
    * The object holds no fields, so reusing it carries no state from one call to the next.
    */
   private static final SkuHandlerLambda1 instance = new SkuHandlerLambda1();

   private SkuHandlerLambda1() {
   }

   public static Callable getInstance() {
      return instance;
   }

   @Override
   public final Object call() throws Exception {
      return SkuHandler.access$51400();
   }
}
