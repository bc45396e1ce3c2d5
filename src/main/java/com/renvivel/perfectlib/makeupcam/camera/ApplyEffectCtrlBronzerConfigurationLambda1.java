/*
 * Wraps one bronzer configuration step as a Runnable. It captures the target configuration, the
 * builder and an index, and passes them to applyConfiguration only when run is called, so the step
 * can be queued and run later.
 */
package com.renvivel.perfectlib.makeupcam.camera;

final class ApplyEffectCtrlBronzerConfigurationLambda1 implements Runnable {
    private final ApplyEffectCtrl.BronzerConfiguration configuration;
    private final ApplyEffectCtrl.ConfigurationBuilder builder;
    private final int index;

    private ApplyEffectCtrlBronzerConfigurationLambda1(ApplyEffectCtrl.BronzerConfiguration bronzerConfiguration, ApplyEffectCtrl.ConfigurationBuilder configurationBuilder, int index) {
        this.configuration = bronzerConfiguration;
        this.builder = configurationBuilder;
        this.index = index;
    }

    /**
     * Returns a new instance on each call because the captured configuration, builder and index
     * differ from call to call.
     */
    public static Runnable lambdaFactory$(ApplyEffectCtrl.BronzerConfiguration bronzerConfiguration, ApplyEffectCtrl.ConfigurationBuilder configurationBuilder, int index) {
        return new ApplyEffectCtrlBronzerConfigurationLambda1(bronzerConfiguration, configurationBuilder, index);
    }

    @Override
    public final void run() {
        this.configuration.applyConfiguration(this.builder, this.index);
    }
}
