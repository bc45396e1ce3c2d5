/*
 * Captures a PhotoMakeup and a single Frame at creation, then runs PhotoMakeup.access$30800 on
 * them when call() is invoked and returns its result.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.core.FrameProcessingThread;

import java.util.concurrent.Callable;

/**
 * Callable that processes the captured frame with the captured {@link PhotoMakeup}.
 */
final class PhotoMakeupLambda9 implements Callable {

  private final PhotoMakeup makeup;
  private final FrameProcessingThread.Frame frame;

  private PhotoMakeupLambda9(
      final PhotoMakeup makeup,
      final FrameProcessingThread.Frame frame
  ) {
    this.makeup = makeup;
    this.frame = frame;
  }

  public static Callable create(final PhotoMakeup makeup, final FrameProcessingThread.Frame frame) {
    return new PhotoMakeupLambda9(makeup, frame);
  }

  @Override
  public final Object call() throws Exception {
    // Calling call() more than once passes the same frame object each time, because both fields
    // are final and set only by create().
    return PhotoMakeup.access$30800(makeup, frame);
  }
}
