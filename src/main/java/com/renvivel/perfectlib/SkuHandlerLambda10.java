/*
 * RxJava Consumer that casts each emitted value to Boolean and forwards it, with the captured
 * CheckNeedToUpdateCallback, to SkuHandler.access$38100.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class SkuHandlerLambda10 implements Consumer {
   private final SkuHandler.CheckNeedToUpdateCallback callback;

   private SkuHandlerLambda10(SkuHandler.CheckNeedToUpdateCallback callback) {
      this.callback = callback;
   }

   public static Consumer create(SkuHandler.CheckNeedToUpdateCallback callback) {
      return new SkuHandlerLambda10(callback);
   }

   @Override
   public final void accept(Object lambdaArg) throws Exception {
      // A value that is not a Boolean makes the cast throw ClassCastException before the handler
      // runs.
      SkuHandler.access$38100(callback, (Boolean) lambdaArg);
   }
}
