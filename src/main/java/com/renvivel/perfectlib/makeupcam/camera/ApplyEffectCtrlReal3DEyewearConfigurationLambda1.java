/*
 * Runnable wrapper that, when run, calls applyEffect on the controller it holds. Each factory call
 * creates a new instance.
 */
package com.renvivel.perfectlib.makeupcam.camera;

final class ApplyEffectCtrlReal3DEyewearConfigurationLambda1 implements Runnable {
   private final ApplyEffectCtrl ctrl;

   private ApplyEffectCtrlReal3DEyewearConfigurationLambda1(ApplyEffectCtrl ctrl) {
      this.ctrl = ctrl;
   }

   public static Runnable lambdaFactory$(ApplyEffectCtrl ctrl) {
      return new ApplyEffectCtrlReal3DEyewearConfigurationLambda1(ctrl);
   }

   @Override
   public void run() {
      this.ctrl.applyEffect();
   }
}
