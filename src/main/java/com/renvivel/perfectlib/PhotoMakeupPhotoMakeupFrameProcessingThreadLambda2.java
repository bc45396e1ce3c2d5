/*
 * A Callable that binds a PhotoMakeupFrameProcessingThread to one ApplyEffectCtrl.Configuration.
 * When call() runs, it returns the result of PhotoMakeupFrameProcessingThread.access$30500 for
 * that pair.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.ApplyEffectCtrl;

import java.util.concurrent.Callable;

/**
 * Callable that passes the captured configuration to the captured frame processing thread.
 */
final class PhotoMakeupPhotoMakeupFrameProcessingThreadLambda2 implements Callable {

  private final PhotoMakeup.PhotoMakeupFrameProcessingThread thread;
  /**
   * Only the reference is stored. The thread later receives this same Configuration object, not
   * whichever one is current when call() runs.
   */
  private final ApplyEffectCtrl.Configuration configuration;

  private PhotoMakeupPhotoMakeupFrameProcessingThreadLambda2(
      final PhotoMakeup.PhotoMakeupFrameProcessingThread thread,
      final ApplyEffectCtrl.Configuration configuration) {
    this.thread = thread;
    this.configuration = configuration;
  }

  public static Callable create(
      final PhotoMakeup.PhotoMakeupFrameProcessingThread thread,
      final ApplyEffectCtrl.Configuration configuration) {
    return new PhotoMakeupPhotoMakeupFrameProcessingThreadLambda2(thread, configuration);
  }

  @Override
  public final Object call() throws Exception {
    // Exceptions from PhotoMakeupFrameProcessingThread.access$30500 propagate out of call(),
    // because call() declares Exception.
    return PhotoMakeup.PhotoMakeupFrameProcessingThread.access$30500(thread, configuration);
  }
}
