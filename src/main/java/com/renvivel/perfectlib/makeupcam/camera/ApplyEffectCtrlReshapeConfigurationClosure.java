package com.renvivel.perfectlib.makeupcam.camera;

/**
 * Runnable that sets the intensity for this configuration's reshape type in its live settings.
 */
class ApplyEffectCtrlReshapeConfigurationClosure implements Runnable {
   private ApplyEffectCtrl.ReshapeConfiguration configuration;
   private int intensity;

   ApplyEffectCtrlReshapeConfigurationClosure(ApplyEffectCtrl.ReshapeConfiguration configuration, int intensity) {
      this.configuration = configuration;
      this.intensity = intensity;
   }

   @Override
   public void run() {
      // The reshape type is read when run executes, not when the runnable is built.
      this.configuration.liveSettings.setReshapeIntensity(this.configuration.reshapeType, this.intensity);
   }
}
