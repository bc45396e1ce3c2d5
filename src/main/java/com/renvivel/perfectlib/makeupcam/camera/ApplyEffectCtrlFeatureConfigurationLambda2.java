/*
 * Runnable that holds a feature configuration, five strings and one extra object, and on run hands
 * them unchanged, in the same order, to the static FeatureConfiguration.checkInForceOf. The fields
 * are final and set once at construction, so the deferred call sees the values as they were when
 * the runnable was made, while the extra object is shared by reference. The private constructor
 * leaves the static factory as the only entry point.
 */
package com.renvivel.perfectlib.makeupcam.camera;

final class ApplyEffectCtrlFeatureConfigurationLambda2 implements Runnable {
   private final ApplyEffectCtrl.FeatureConfiguration configuration;
   private final String first;
   private final String second;
   private final String third;
   private final String fourth;
   private final String fifth;
   private final Object extra;

   private ApplyEffectCtrlFeatureConfigurationLambda2(ApplyEffectCtrl.FeatureConfiguration configuration, String first, String second, String third, String fourth, String fifth, Object extra) {
      this.configuration = configuration;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.extra = extra;
   }

   public static Runnable lambdaFactory$(ApplyEffectCtrl.FeatureConfiguration configuration, String first, String second, String third, String fourth, String fifth, Object extra) {
      return new ApplyEffectCtrlFeatureConfigurationLambda2(configuration, first, second, third, fourth, fifth, extra);
   }

   @Override
   public void run() {
      ApplyEffectCtrl.FeatureConfiguration.checkInForceOf(this.configuration, this.first, this.second, this.third, this.fourth, this.fifth, this.extra);
   }
}
