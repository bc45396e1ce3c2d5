/*
 * Defers applying one makeup color to a blush configuration: the color captured at construction is
 * handed to applyMakeupColor only when run is called, so the step can be queued and run later.
 */
package com.renvivel.perfectlib.makeupcam.camera;

class ApplyEffectCtrlBlushConfigurationClosure implements Runnable {
    private final ApplyEffectCtrl.BlushConfiguration configuration;
    private final ApplyEffectCtrl.ConfigurationBuilder builder;
    private final int index;
    private final YMKPrimitiveData.MakeupColor mc;

    ApplyEffectCtrlBlushConfigurationClosure(ApplyEffectCtrl.BlushConfiguration blushConfiguration, ApplyEffectCtrl.ConfigurationBuilder configurationBuilder, int index, YMKPrimitiveData.MakeupColor makeupColor) {
        this.configuration = blushConfiguration;
        this.builder = configurationBuilder;
        this.index = index;
        this.mc = makeupColor;
    }

    @Override
    public void run() {
        this.configuration.applyMakeupColor(this.mc);
    }
}
