/*
 * Runnable that, when run, has the eye shadow configuration apply the builder's setting for the
 * set id it holds. Its package-private constructor lets callers in this package build it directly.
 */
package com.renvivel.perfectlib.makeupcam.camera;

class ApplyEffectCtrlEyeShadowConfigurationClosure implements Runnable {
   private ApplyEffectCtrl.EyeShadowConfiguration configuration;
   private ApplyEffectCtrl.ConfigurationBuilder builder;
   private int setId;

   ApplyEffectCtrlEyeShadowConfigurationClosure(ApplyEffectCtrl.EyeShadowConfiguration configuration, ApplyEffectCtrl.ConfigurationBuilder builder, int setId) {
      this.configuration = configuration;
      this.builder = builder;
      this.setId = setId;
   }

   @Override
   public void run() {
      this.configuration.applySetting(this.builder, this.setId);
   }
}
