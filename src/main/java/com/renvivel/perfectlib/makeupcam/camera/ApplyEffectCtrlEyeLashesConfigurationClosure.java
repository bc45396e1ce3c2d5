/*
 * Runnable that, when run, passes the makeup color it holds to the eyelashes configuration's
 * applyColor. The builder and set id are stored next to the color, but run reads only the color.
 */
package com.renvivel.perfectlib.makeupcam.camera;

class ApplyEffectCtrlEyeLashesConfigurationClosure implements Runnable {
   private ApplyEffectCtrl.EyeLashesConfiguration configuration;
   private ApplyEffectCtrl.ConfigurationBuilder builder;
   private int setId;
   private YMKPrimitiveData.MakeupColor colorC;

   ApplyEffectCtrlEyeLashesConfigurationClosure(ApplyEffectCtrl.EyeLashesConfiguration configuration, ApplyEffectCtrl.ConfigurationBuilder builder, int setId, YMKPrimitiveData.MakeupColor colorC) {
      this.configuration = configuration;
      this.builder = builder;
      this.setId = setId;
      this.colorC = colorC;
   }

   @Override
   public void run() {
      this.configuration.applyColor(this.colorC);
   }
}
