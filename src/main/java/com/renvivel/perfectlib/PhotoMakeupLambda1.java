/*
 * Wraps a bitmap and a flag so that PhotoMakeup.access$30500 runs only when call() is invoked, not
 * when the object is built.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

import java.util.concurrent.Callable;

/**
 * Callable that passes the captured bitmap and flag to PhotoMakeup.
 */
final class PhotoMakeupLambda1 implements Callable {

  private final Bitmap bitmap;
  private final boolean enabled;

  private PhotoMakeupLambda1(Bitmap bitmap, boolean enabled) {
    this.bitmap = bitmap;
    this.enabled = enabled;
  }

  /**
   * The constructor is private, so this factory is the only way to build one. Both values are
   * fixed here, and every later call() reuses them.
   */
  public static Callable create(final Bitmap bitmap, final boolean enabled) {
    return new PhotoMakeupLambda1(bitmap, enabled);
  }

  @Override
  public final Object call() throws Exception {
    return PhotoMakeup.access$30500(bitmap, enabled);
  }
}
