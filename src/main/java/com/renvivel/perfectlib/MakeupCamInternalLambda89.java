/*
 * A Callable that binds a MakeupCamInternal and a Map and, on each call, returns
 * MakeupCamInternal.access$39900 applied to both.
 */
package com.renvivel.perfectlib;

import java.util.Map;
import java.util.concurrent.Callable;

final class MakeupCamInternalLambda89 implements Callable {
   private final MakeupCamInternal internal;
   private final Map map;

   private MakeupCamInternalLambda89(MakeupCamInternal internal, Map map) {
      this.internal = internal;
      this.map = map;
   }

   public static Callable create(MakeupCamInternal internal, Map map) {
      return new MakeupCamInternalLambda89(internal, map);
   }

   @Override
   public final Object call() throws Exception {
      // The Map is held by reference, so entries changed after create are what access$39900
      // receives.
      return MakeupCamInternal.access$39900(this.internal, this.map);
   }
}
