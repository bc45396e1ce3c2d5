/*
 * An RxJava SingleTransformer capturing a SkuHandler, a PerfectEffect, a boolean and an
 * AtomicReference. Apply passes the upstream Single with them to SkuHandler.access$33300 and
 * returns the SingleSource that results.
 */
package com.renvivel.perfectlib;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import java.util.concurrent.atomic.AtomicReference;

final class SkuHandlerLambda45 implements SingleTransformer {
   private final SkuHandler handler;
   private final PerfectEffect effect;
   private final boolean flag;
   private final AtomicReference reference;

   private SkuHandlerLambda45(SkuHandler handler, PerfectEffect effect, boolean flag, AtomicReference reference) {
      this.handler = handler;
      this.effect = effect;
      this.flag = flag;
      this.reference = reference;
   }

   public static SingleTransformer create(SkuHandler handler, PerfectEffect effect, boolean flag, AtomicReference reference) {
      return new SkuHandlerLambda45(handler, effect, flag, reference);
   }

   /**
    * The upstream Single goes last, after the four captured values, matching the parameter order
    * of SkuHandler.access$33300. Used with compose, this runs at assembly time.
    */
   public SingleSource apply(Single single) {
      return SkuHandler.access$33300(this.handler, this.effect, this.flag, this.reference, single);
   }
}
