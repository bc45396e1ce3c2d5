/*
 * Runnable that holds a lipstick configuration, a configuration builder and a set id, and when run
 * asks that configuration to apply the builder's setting for that id. The private constructor
 * makes the static factory the only way to create one.
 */
package com.renvivel.perfectlib.makeupcam.camera;

final class ApplyEffectCtrlLipStickConfigurationLambda1 implements Runnable {
   private final ApplyEffectCtrl.LipStickConfiguration configuration;
   private final ApplyEffectCtrl.ConfigurationBuilder builder;
   private final int setId;

   private ApplyEffectCtrlLipStickConfigurationLambda1(ApplyEffectCtrl.LipStickConfiguration configuration, ApplyEffectCtrl.ConfigurationBuilder builder, int setId) {
      this.configuration = configuration;
      this.builder = builder;
      this.setId = setId;
   }

   /**
    * Each call creates a new instance bound to the given builder and set id.
    */
   public static Runnable lambdaFactory$(ApplyEffectCtrl.LipStickConfiguration configuration, ApplyEffectCtrl.ConfigurationBuilder builder, int setId) {
      return new ApplyEffectCtrlLipStickConfigurationLambda1(configuration, builder, setId);
   }

   @Override
   public void run() {
      this.configuration.applySetting(this.builder, this.setId);
   }
}
