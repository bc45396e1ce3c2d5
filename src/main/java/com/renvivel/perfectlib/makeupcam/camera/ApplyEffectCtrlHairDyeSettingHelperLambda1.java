/*
 * Stateless Guava Function that maps a makeup color to HairDyeSettingHelper.intensityOf for that
 * color. One static instance is shared by every caller.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import com.google.common.base.Function;

final class ApplyEffectCtrlHairDyeSettingHelperLambda1 implements Function {
   private static final ApplyEffectCtrlHairDyeSettingHelperLambda1 instance = new ApplyEffectCtrlHairDyeSettingHelperLambda1();

   private ApplyEffectCtrlHairDyeSettingHelperLambda1() {
   }

   public static Function lambdaFactory$() {
      return instance;
   }

   @Override
   public Object apply(Object color) {
      // The raw argument is cast, so an input that is not a MakeupColor throws ClassCastException.
      return ApplyEffectCtrl.HairDyeSettingHelper.intensityOf((YMKPrimitiveData.MakeupColor)color);
   }
}
