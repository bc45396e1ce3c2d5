/*
 * A stateless RxJava Function, shared through one static instance, that maps each EffectId to
 * whatever MakeupCamInternal.access$39200 returns for it.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

final class MakeupCamInternalLambda71 implements Function {
   private static final MakeupCamInternalLambda71 instance = new MakeupCamInternalLambda71();

   private MakeupCamInternalLambda71() {
   }

   public static Function getInstance() {
      return instance;
   }

   @Override
   public final Object apply(Object effectId) throws Exception {
      // Input that is not an EffectId fails the cast with ClassCastException.
      return MakeupCamInternal.access$39200((EffectId)effectId);
   }
}
