/*
 * A Callable that binds a MakeupCamInternal, three ints, a flag, two lists and a
 * FunStickerActionHintCallback, and on each call passes them unchanged to
 * MakeupCamInternal.access$35700, returning its result. Nothing arrives at call time, so
 * everything access$35700 receives must be supplied through create.
 */
package com.renvivel.perfectlib;

import java.util.List;
import java.util.concurrent.Callable;

final class MakeupCamInternalLambda67 implements Callable {
   private final MakeupCamInternal internal;
   private final int value;
   private final boolean flag;
   private final List items;
   private final List otherItems;
   private final int secondValue;
   private final int thirdValue;
   private final VtoApplier.FunStickerActionHintCallback callback;

   private MakeupCamInternalLambda67(MakeupCamInternal internal, int value, boolean flag, List items, List otherItems, int secondValue, int thirdValue, VtoApplier.FunStickerActionHintCallback callback) {
      this.internal = internal;
      this.value = value;
      this.flag = flag;
      this.items = items;
      this.otherItems = otherItems;
      this.secondValue = secondValue;
      this.thirdValue = thirdValue;
      this.callback = callback;
   }

   public static Callable create(MakeupCamInternal internal, int value, boolean flag, List items, List otherItems, int secondValue, int thirdValue, VtoApplier.FunStickerActionHintCallback callback) {
      return new MakeupCamInternalLambda67(internal, value, flag, items, otherItems, secondValue, thirdValue, callback);
   }

   @Override
   public final Object call() throws Exception {
      // The lists keep their create order, items before otherItems, so swapping them at the
      // factory changes what access$35700 receives. Both are held by reference, so changes made to
      // them after create are visible here.
      return MakeupCamInternal.access$35700(this.internal, this.value, this.flag, this.items, this.otherItems, this.secondValue, this.thirdValue, this.callback);
   }
}
