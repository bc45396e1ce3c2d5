/*
 * A single shared, stateless Consumer that casts each item to Throwable and passes it to
 * SkuHandler.access$50300. It captures no callback, so no per-caller state is involved.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class SkuHandlerLambda49 implements Consumer {
   private static final SkuHandlerLambda49 instance = new SkuHandlerLambda49();

   private SkuHandlerLambda49() {
   }

   public static Consumer getInstance() {
      return instance;
   }

   public void accept(Object throwable) throws Exception {
      SkuHandler.access$50300((Throwable)throwable);
   }
}
