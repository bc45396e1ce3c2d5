/*
 * Maps each FrameProcessingThread.Frame through PhotoMakeup.access$31600, using the PhotoMakeup
 * captured at creation.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.core.FrameProcessingThread;
import io.reactivex.functions.Function;

/**
 * Function that maps a frame through the captured {@link PhotoMakeup}.
 */
final class PhotoMakeupLambda6 implements Function {

  private final PhotoMakeup makeup;

  private PhotoMakeupLambda6(final PhotoMakeup makeup) {
    this.makeup = makeup;
  }

  public static Function create(final PhotoMakeup makeup) {
    return new PhotoMakeupLambda6(makeup);
  }

  @Override
  public final Object apply(final Object frame) {
    // Whatever PhotoMakeup.access$31600 returns becomes the mapped value. An input that is not a
    // Frame fails the cast with ClassCastException.
    return PhotoMakeup.access$31600(makeup, (FrameProcessingThread.Frame) frame);
  }
}
