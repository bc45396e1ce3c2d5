/*
 * An RxJava Function that, for each ReshapeEffectId it receives, returns the result of
 * MakeupCamInternal.access$31200 applied to the captured ApplyEffectCtrl and that id.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.ApplyEffectCtrl;
import io.reactivex.functions.Function;

final class MakeupCamInternalLambda73 implements Function {
   private final ApplyEffectCtrl applyEffectCtrl;

   private MakeupCamInternalLambda73(ApplyEffectCtrl applyEffectCtrl) {
      this.applyEffectCtrl = applyEffectCtrl;
   }

   public static Function create(ApplyEffectCtrl applyEffectCtrl) {
      return new MakeupCamInternalLambda73(applyEffectCtrl);
   }

   @Override
   public final Object apply(Object reshapeEffectId) throws Exception {
      // The controller is fixed at create time, so mapping ids against a different ApplyEffectCtrl
      // needs a new instance.
      return MakeupCamInternal.access$31200(this.applyEffectCtrl, (ReshapeEffectId)reshapeEffectId);
   }
}
