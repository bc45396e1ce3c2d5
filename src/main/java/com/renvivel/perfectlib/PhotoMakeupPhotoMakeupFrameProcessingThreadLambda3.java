/*
 * A Runnable that binds a PhotoMakeupFrameProcessingThread to one float. Each run() passes that
 * float to PhotoMakeupFrameProcessingThread.access$30700.
 */
package com.renvivel.perfectlib;

/**
 * Runnable that passes the captured float value to the captured frame processing thread.
 */
final class PhotoMakeupPhotoMakeupFrameProcessingThreadLambda3 implements Runnable {

  private final PhotoMakeup.PhotoMakeupFrameProcessingThread thread;
  /**
   * A primitive copy taken at creation. If create() received 0.5f and the caller's variable later
   * becomes 0.8f, run() still passes 0.5f.
   */
  private final float value;

  private PhotoMakeupPhotoMakeupFrameProcessingThreadLambda3(
      final PhotoMakeup.PhotoMakeupFrameProcessingThread thread,
      final float value) {
    this.thread = thread;
    this.value = value;
  }

  public static Runnable create(
      final PhotoMakeup.PhotoMakeupFrameProcessingThread thread,
      final float value) {
    return new PhotoMakeupPhotoMakeupFrameProcessingThreadLambda3(thread, value);
  }

  @Override
  public final void run() {
    PhotoMakeup.PhotoMakeupFrameProcessingThread.access$30700(thread, value);
  }
}
