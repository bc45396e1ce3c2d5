/*
 * An RxJava Consumer that passes each List it receives, together with the captured
 * ProductIdCallback, to MakeupCamInternal.access$37600.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

import java.util.List;

final class MakeupCamInternalLambda84 implements Consumer {
   private final VtoApplier.ProductIdCallback callback;

   private MakeupCamInternalLambda84(VtoApplier.ProductIdCallback callback) {
      this.callback = callback;
   }

   public static Consumer create(VtoApplier.ProductIdCallback callback) {
      return new MakeupCamInternalLambda84(callback);
   }

   @Override
   public final void accept(Object productIds) throws Exception {
      // The cast is to a raw List, so the element types are not checked here. Input that is not a
      // list throws ClassCastException.
      MakeupCamInternal.access$37600(this.callback, (List)productIds);
   }
}
