/*
 * A stateless Guava Predicate, shared through one static instance, that tests each EffectId by
 * returning MakeupCamInternal.access$38500 for it.
 */
package com.renvivel.perfectlib;

import com.google.common.base.Predicate;

final class MakeupCamInternalLambda74 implements Predicate {
   private static final MakeupCamInternalLambda74 instance = new MakeupCamInternalLambda74();

   private MakeupCamInternalLambda74() {
   }

   public static Predicate getInstance() {
      return instance;
   }

   @Override
   public final boolean apply(Object effectId) {
      // Guava's apply declares no checked exception, so only unchecked failures, such as
      // ClassCastException, leave here.
      return MakeupCamInternal.access$38500((EffectId)effectId);
   }
}
