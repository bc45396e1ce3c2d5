/*
 * An ApplyEffectCtrl.PayloadCreator that holds two ints and builds each requested payload through
 * MakeupCamInternal.access$35900, using those ints and the PayloadCreatorParameters it is given.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.ApplyEffectCtrl;

final class MakeupCamInternalLambda7 implements ApplyEffectCtrl.PayloadCreator {
   private final int firstValue;
   private final int secondValue;

   private MakeupCamInternalLambda7(int firstValue, int secondValue) {
      this.firstValue = firstValue;
      this.secondValue = secondValue;
   }

   public static ApplyEffectCtrl.PayloadCreator create(int firstValue, int secondValue) {
      return new MakeupCamInternalLambda7(firstValue, secondValue);
   }

   @Override
   public final Object getPayload(ApplyEffectCtrl.PayloadCreatorParameters parameters) {
      // The captured ints go first, in create order, so create(3, 7) produces access$35900(3, 7,
      // parameters).
      return MakeupCamInternal.access$35900(this.firstValue, this.secondValue, parameters);
   }
}
