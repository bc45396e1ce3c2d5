/*
 * An RxJava Consumer capturing a SkuHandler, a PerfectEffect and an AtomicReference. For each
 * accepted item it calls SkuHandler.access$40200 with those three values.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

import java.util.concurrent.atomic.AtomicReference;

final class SkuHandlerLambda37 implements Consumer {
   private final SkuHandler handler;
   private final PerfectEffect effect;
   private final AtomicReference reference;

   private SkuHandlerLambda37(SkuHandler handler, PerfectEffect effect, AtomicReference reference) {
      this.handler = handler;
      this.effect = effect;
      this.reference = reference;
   }

   public static Consumer create(SkuHandler handler, PerfectEffect effect, AtomicReference reference) {
      return new SkuHandlerLambda37(handler, effect, reference);
   }

   /**
    * The received value is neither used nor passed on; only the arrival of an item triggers the
    * call. The AtomicReference is passed by reference, so every holder of that same instance
    * shares its contents.
    */
   public void accept(Object value) throws Exception {
      SkuHandler.access$40200(this.handler, this.effect, this.reference);
   }
}
