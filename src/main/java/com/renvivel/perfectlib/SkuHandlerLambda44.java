/*
 * An RxJava SingleTransformer capturing a SkuHandler, a boolean and an AtomicReference. Apply
 * hands the upstream Single, together with them, to SkuHandler.access$33800 and returns the
 * SingleSource it builds, so the transformer can be plugged into a chain with Single.compose.
 */
package com.renvivel.perfectlib;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import java.util.concurrent.atomic.AtomicReference;

final class SkuHandlerLambda44 implements SingleTransformer {
   private final SkuHandler handler;
   private final boolean flag;
   private final AtomicReference reference;

   private SkuHandlerLambda44(SkuHandler handler, boolean flag, AtomicReference reference) {
      this.handler = handler;
      this.flag = flag;
      this.reference = reference;
   }

   public static SingleTransformer create(SkuHandler handler, boolean flag, AtomicReference reference) {
      return new SkuHandlerLambda44(handler, flag, reference);
   }

   /**
    * Under compose, this runs once when the chain is assembled, not once per emitted item.
    */
   public SingleSource apply(Single single) {
      return SkuHandler.access$33800(this.handler, this.flag, this.reference, single);
   }
}
