/*
 * Ties a live makeup filter and GPU renderer to a LiveMakeupCtrl built in the constructor, and
 * runs effect configurations on the GL thread. applyConfiguration wraps a configuration's callable
 * in a ListenableFutureTask and posts it through runOnGLThread, which subclasses implement; the
 * returned future completes once the task has run there.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import com.torletro.clgpuimage.GPUImageFilter;
import com.torletro.clgpuimage.GPUImageRenderer;
import com.torletro.clgpuimage.cosmetic.CLMakeupLiveFilter;
import com.renvivel.perfectlib.core.ApplyEffectParams;
import com.renvivel.perfectlib.core.BaseVenus;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.concurrent.Callable;

public abstract class MakeupCam implements GPUImageRenderProvider {

  private final CLMakeupLiveFilter filter;
  private final GPUImageRenderer gpuImageRender;
  private final LiveMakeupCtrl liveMakeupCtrl;
  private final ApplyEffectCtrl applyEffectCtrl;

  public MakeupCam(BaseVenus venus, GPUImageRenderer gpuImageRender, CLMakeupLiveFilter filter, ApplyEffectParams params, boolean horizontalFlip) {

    this.gpuImageRender = gpuImageRender;
    this.filter = filter;
    liveMakeupCtrl = new LiveMakeupCtrl(this, venus, filter, params, horizontalFlip);
    // Taken from liveMakeupCtrl, so both getters expose the same controller.
    applyEffectCtrl = liveMakeupCtrl.getApplyEffectCtrl();
  }

  /**
   * Returns the instance it configured, letting it serve as a callable's result; an exception from
   * configure propagates to the caller.
   */
  static ApplyEffectCtrl.Configuration runConfiguration(ApplyEffectCtrl.Configuration config) throws Exception {
    config.configure();
    return config;
  }

  public ListenableFuture<ApplyEffectCtrl.Configuration> applyConfiguration(ApplyEffectCtrl.Configuration config) {
    return applyConfiguration(null, config);
  }

  public ListenableFuture<ApplyEffectCtrl.Configuration> applyConfiguration(Class<?> type, ApplyEffectCtrl.Configuration config) {
    ListenableFutureTask<ApplyEffectCtrl.Configuration> task = ListenableFutureTask.create(newConfigurationCallable(config));
    runOnGLThread(task);
    return task;
  }

  public ApplyEffectCtrl getApplyEffectCtrl() {
    return applyEffectCtrl;
  }

  public GPUImageFilter getFilter() {
    return filter;
  }

  @Override
  public GPUImageRenderer getGPUImageRender() {
    return gpuImageRender;
  }

  public LiveMakeupCtrl getLiveMakeupCtrl() {
    return liveMakeupCtrl;
  }

  public abstract void runOnGLThread(Runnable runnable);

  /**
   * Overridable hook; the default delegates to ConfigurationCallable.of, whose result
   * applyConfiguration runs on the GL thread.
   */
  public Callable<ApplyEffectCtrl.Configuration> newConfigurationCallable(ApplyEffectCtrl.Configuration config) {
    return ConfigurationCallable.of(config);
  }
}
