/*
 * Specializes the camera-package MakeupCam so that it reports to an outer MakeupCam. Each
 * configuration task it creates ends by asking the outer camera to reset its filter. GL-thread
 * work is not run here but handed to the Consumer supplied at construction. The outer camera
 * reference is package-visible so that MakeupCamClosureConfigurationCallable can reach it.
 */
package com.renvivel.perfectlib;

import com.torletro.clgpuimage.GPUImageRenderer;
import com.torletro.clgpuimage.cosmetic.CLMakeupLiveFilter;
import com.renvivel.common.utility.Unchecked;
import com.renvivel.perfectlib.core.ApplyEffectParams;
import com.renvivel.perfectlib.core.BaseVenus;
import com.renvivel.perfectlib.makeupcam.camera.ApplyEffectCtrl;
import io.reactivex.functions.Consumer;

import java.util.concurrent.Callable;

class MakeupCamClosure extends com.renvivel.perfectlib.makeupcam.camera.MakeupCam {
    /**
     * Outer camera whose resetFilterAsync runs after every configuration built by
     * newConfigurationCallable.
     */
    final MakeupCam makeupCam;
    private Consumer executeOnGLThread;

    MakeupCamClosure(MakeupCam makeupCam, BaseVenus baseVenus, GPUImageRenderer gpuImageRenderer, CLMakeupLiveFilter makeupLiveFilter, ApplyEffectParams applyEffectParams, boolean horizontalFlip, Consumer consumer) {
        super(baseVenus, gpuImageRenderer, makeupLiveFilter, applyEffectParams, horizontalFlip);
        this.makeupCam = makeupCam;
        this.executeOnGLThread = consumer;
    }

    @Override
    public Callable<ApplyEffectCtrl.Configuration> newConfigurationCallable(ApplyEffectCtrl.Configuration config) {
        return new MakeupCamClosureConfigurationCallable(this, config);
    }

    @Override
    public void runOnGLThread(Runnable runnable) {
        try {
            // Consumer.accept declares a checked Exception that runOnGLThread cannot throw, so any
            // exception is rethrown through Unchecked.of.
            this.executeOnGLThread.accept(runnable);
        } catch (Exception e) {
            throw Unchecked.of(e);
        }
    }
}
