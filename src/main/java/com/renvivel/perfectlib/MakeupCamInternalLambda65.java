/*
 * A stateless RxJava Function, shared through one static instance, that maps each EffectId to
 * whatever MakeupCamInternal.access$41400 returns for it.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

final class MakeupCamInternalLambda65 implements Function {
   private static final MakeupCamInternalLambda65 instance = new MakeupCamInternalLambda65();

   private MakeupCamInternalLambda65() {
   }

   public static Function getInstance() {
      return instance;
   }

   @Override
   public final Object apply(Object effectId) throws Exception {
      // Input that is not an EffectId fails the cast with ClassCastException.
      return MakeupCamInternal.access$41400((EffectId)effectId);
   }
}
