/*
 * A single shared, stateless Callable whose call takes no input and returns the result of
 * SkuHandler.access$51100.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class SkuHandlerLambda35 implements Callable {
   private static final SkuHandlerLambda35 instance = new SkuHandlerLambda35();

   private SkuHandlerLambda35() {
   }

   public static Callable getInstance() {
      return instance;
   }

   public Object call() throws Exception {
      return SkuHandler.access$51100();
   }
}
