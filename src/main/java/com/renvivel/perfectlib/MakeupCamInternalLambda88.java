/*
 * A stateless Guava Function, shared through one static instance, that maps a List to whatever
 * MakeupCamInternal.access$40100 returns for it.
 */
package com.renvivel.perfectlib;

import com.google.common.base.Function;

import java.util.List;

final class MakeupCamInternalLambda88 implements Function {
   private static final MakeupCamInternalLambda88 instance = new MakeupCamInternalLambda88();

   private MakeupCamInternalLambda88() {
   }

   public static Function getInstance() {
      return instance;
   }

   @Override
   public final Object apply(Object list) {
      // Input that is not a list throws ClassCastException, which is unchecked.
      return MakeupCamInternal.access$40100((List)list);
   }
}
