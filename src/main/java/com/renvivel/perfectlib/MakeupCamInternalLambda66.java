/*
 * An RxJava Function that binds a MakeupCamInternal, three ints, a flag, a list and a
 * FunStickerActionHintCallback when it is created. Each time it is applied to an Iterable, it
 * passes all of these, with that Iterable last, to MakeupCamInternal.access$35600 and returns the
 * result. The bound values are final, so one instance always uses the same arguments, and a
 * different set needs a new create call.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

import java.util.List;

final class MakeupCamInternalLambda66 implements Function {
   private final MakeupCamInternal internal;
   private final int value;
   private final boolean flag;
   private final List items;
   private final int secondValue;
   private final int thirdValue;
   private final VtoApplier.FunStickerActionHintCallback callback;

   private MakeupCamInternalLambda66(MakeupCamInternal internal, int value, boolean flag, List items, int secondValue, int thirdValue, VtoApplier.FunStickerActionHintCallback callback) {
      this.internal = internal;
      this.value = value;
      this.flag = flag;
      this.items = items;
      this.secondValue = secondValue;
      this.thirdValue = thirdValue;
      this.callback = callback;
   }

   public static Function create(MakeupCamInternal internal, int value, boolean flag, List items, int secondValue, int thirdValue, VtoApplier.FunStickerActionHintCallback callback) {
      return new MakeupCamInternalLambda66(internal, value, flag, items, secondValue, thirdValue, callback);
   }

   @Override
   public final Object apply(Object iterable) throws Exception {
      // The argument order must match access$35600: value, flag and items come before secondValue
      // and thirdValue, and the incoming Iterable is last.
      return MakeupCamInternal.access$35600(this.internal, this.value, this.flag, this.items, this.secondValue, this.thirdValue, this.callback, (Iterable)iterable);
   }
}
