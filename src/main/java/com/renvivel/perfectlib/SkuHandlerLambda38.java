/*
 * An RxJava Consumer bound to a PerfectEffect and a SkuHandler.GetListCallback. Each received item
 * is cast to List and passed after them to SkuHandler.access$37800.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

import java.util.List;

final class SkuHandlerLambda38 implements Consumer {
   private final PerfectEffect effect;
   private final SkuHandler.GetListCallback callback;

   private SkuHandlerLambda38(PerfectEffect effect, SkuHandler.GetListCallback callback) {
      this.effect = effect;
      this.callback = callback;
   }

   public static Consumer create(PerfectEffect effect, SkuHandler.GetListCallback callback) {
      return new SkuHandlerLambda38(effect, callback);
   }

   /**
    * A non-List item throws ClassCastException before the callback is reached.
    */
   public void accept(Object list) throws Exception {
      SkuHandler.access$37800(this.effect, this.callback, (List)list);
   }
}
