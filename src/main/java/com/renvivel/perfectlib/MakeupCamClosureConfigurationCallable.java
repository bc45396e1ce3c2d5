/*
 * Configuration task made by MakeupCamClosure: it applies the configuration, asks the outer
 * MakeupCam to reset its filter, and returns the same configuration object.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.ApplyEffectCtrl;

import java.util.concurrent.Callable;

class MakeupCamClosureConfigurationCallable implements Callable {
    private ApplyEffectCtrl.Configuration configuration;
    private MakeupCamClosure closure;

    MakeupCamClosureConfigurationCallable(MakeupCamClosure makeupCamClosure, ApplyEffectCtrl.Configuration configuration) {
        this.closure = makeupCamClosure;
        this.configuration = configuration;
    }

    @Override
    public Object call() throws Exception {
        this.configuration.configure();
        // Reached only if configure() returned without throwing; an exception there skips the
        // reset.
        this.closure.makeupCam.resetFilterAsync();
        return this.configuration;
    }
}
