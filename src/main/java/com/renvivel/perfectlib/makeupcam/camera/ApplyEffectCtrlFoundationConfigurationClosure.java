/*
 * Runnable that, when run, passes the makeup color it holds to the foundation configuration's
 * applyColor. It stores no set id, and it keeps the builder without reading it in run.
 */
package com.renvivel.perfectlib.makeupcam.camera;

class ApplyEffectCtrlFoundationConfigurationClosure implements Runnable {
   private ApplyEffectCtrl.FoundationConfiguration configuration;
   private ApplyEffectCtrl.ConfigurationBuilder builder;
   private YMKPrimitiveData.MakeupColor colorC;

   ApplyEffectCtrlFoundationConfigurationClosure(ApplyEffectCtrl.FoundationConfiguration configuration, ApplyEffectCtrl.ConfigurationBuilder builder, YMKPrimitiveData.MakeupColor colorC) {
      this.configuration = configuration;
      this.builder = builder;
      this.colorC = colorC;
   }

   @Override
   public void run() {
      this.configuration.applyColor(this.colorC);
   }
}
