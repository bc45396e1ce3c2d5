/*
 * Runnable that holds a concealer configuration, a configuration builder and a set id, and when
 * run asks that configuration to apply the builder's setting for that id. The private constructor
 * leaves the static factory as the only way to create one.
 */
package com.renvivel.perfectlib.makeupcam.camera;

final class ApplyEffectCtrlConcealerConfigurationLambda1 implements Runnable {
   private final ApplyEffectCtrl.ConcealerConfiguration configuration;
   private final ApplyEffectCtrl.ConfigurationBuilder builder;
   private final int setId;

   private ApplyEffectCtrlConcealerConfigurationLambda1(ApplyEffectCtrl.ConcealerConfiguration configuration, ApplyEffectCtrl.ConfigurationBuilder builder, int setId) {
      this.configuration = configuration;
      this.builder = builder;
      this.setId = setId;
   }

   /**
    * Each call returns a new instance that keeps the three arguments it was given, so each
    * runnable applies its own builder and set id.
    */
   public static Runnable lambdaFactory$(ApplyEffectCtrl.ConcealerConfiguration configuration, ApplyEffectCtrl.ConfigurationBuilder builder, int setId) {
      return new ApplyEffectCtrlConcealerConfigurationLambda1(configuration, builder, setId);
   }

   @Override
   public void run() {
      this.configuration.applySetting(this.builder, this.setId);
   }
}
