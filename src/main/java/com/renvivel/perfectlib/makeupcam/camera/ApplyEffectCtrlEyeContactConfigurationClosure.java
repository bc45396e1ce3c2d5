package com.renvivel.perfectlib.makeupcam.camera;

/**
 * Runnable that applies the eye contact setting for one set id and then puts its size intensity
 * in the live settings.
 */
class ApplyEffectCtrlEyeContactConfigurationClosure implements Runnable {
   private ApplyEffectCtrl.EyeContactConfiguration configuration;
   private ApplyEffectCtrl.ConfigurationBuilder builder;
   private int setId;

   ApplyEffectCtrlEyeContactConfigurationClosure(ApplyEffectCtrl.EyeContactConfiguration configuration, ApplyEffectCtrl.ConfigurationBuilder builder, int setId) {
      this.configuration = configuration;
      this.builder = builder;
      this.setId = setId;
   }

   @Override
   public void run() {
      this.configuration.applySetting(this.builder, this.setId);
      // Runs after applySetting so the size intensity is read from the same set id's setting once
      // the setting has been applied.
      this.configuration.liveSettings.setSizeIntensity(this.builder.getSetting(this.setId).sizeIntensity);
   }
}
