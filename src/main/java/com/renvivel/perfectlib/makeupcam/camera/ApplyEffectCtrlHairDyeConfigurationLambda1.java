/*
 * Runnable that holds a hair dye configuration, a configuration builder and a set id, and when run
 * asks that configuration to apply the builder's setting for that id.
 */
package com.renvivel.perfectlib.makeupcam.camera;

final class ApplyEffectCtrlHairDyeConfigurationLambda1 implements Runnable {
   private final ApplyEffectCtrl.HairDyeConfiguration configuration;
   private final ApplyEffectCtrl.ConfigurationBuilder builder;
   private final int setId;

   private ApplyEffectCtrlHairDyeConfigurationLambda1(ApplyEffectCtrl.HairDyeConfiguration configuration, ApplyEffectCtrl.ConfigurationBuilder builder, int setId) {
      this.configuration = configuration;
      this.builder = builder;
      this.setId = setId;
   }

   /**
    * Returns a new instance on every call, each bound to its own builder and set id.
    */
   public static Runnable lambdaFactory$(ApplyEffectCtrl.HairDyeConfiguration configuration, ApplyEffectCtrl.ConfigurationBuilder builder, int setId) {
      return new ApplyEffectCtrlHairDyeConfigurationLambda1(configuration, builder, setId);
   }

   @Override
   public void run() {
      this.configuration.applySetting(this.builder, this.setId);
   }
}
