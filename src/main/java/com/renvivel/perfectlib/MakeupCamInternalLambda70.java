/*
 * A stateless RxJava BiFunction, shared through one static instance, that casts its first argument
 * to ApplyEffectCtrl.Configuration and returns what MakeupCamInternal.access$32300 gives for it.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.ApplyEffectCtrl;
import io.reactivex.functions.BiFunction;

final class MakeupCamInternalLambda70 implements BiFunction {
   private static final MakeupCamInternalLambda70 instance = new MakeupCamInternalLambda70();

   private MakeupCamInternalLambda70() {
   }

   public static BiFunction getInstance() {
      return instance;
   }

   // The second argument is ignored.
   @Override
   public final Object apply(Object configuration, Object ignored) throws Exception {
      // A first argument that is not a Configuration fails this cast with ClassCastException.
      return MakeupCamInternal.access$32300((ApplyEffectCtrl.Configuration)configuration);
   }
}
