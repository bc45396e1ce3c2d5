/*
 * A Runnable that holds one PhotoMakeupFrameProcessingThread and calls
 * PhotoMakeupFrameProcessingThread.access$30600 on it each time run() executes.
 */
package com.renvivel.perfectlib;

/**
 * Runnable that calls into the captured frame processing thread.
 */
final class PhotoMakeupPhotoMakeupFrameProcessingThreadLambda1 implements Runnable {

  private final PhotoMakeup.PhotoMakeupFrameProcessingThread thread;

  private PhotoMakeupPhotoMakeupFrameProcessingThreadLambda1(
      final PhotoMakeup.PhotoMakeupFrameProcessingThread thread) {
    this.thread = thread;
  }

  public static Runnable create(final PhotoMakeup.PhotoMakeupFrameProcessingThread thread) {
    return new PhotoMakeupPhotoMakeupFrameProcessingThreadLambda1(thread);
  }

  @Override
  public final void run() {
    // The thread reference is fixed at creation. A null reference passes create() unchecked and is
    // forwarded here as it is.
    PhotoMakeup.PhotoMakeupFrameProcessingThread.access$30600(thread);
  }
}
