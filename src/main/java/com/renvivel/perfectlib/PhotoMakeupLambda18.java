/*
 * Binds one ReleaseCallback and calls its onReleased() each time run() is invoked.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Action;

/**
 * Action that notifies the release callback.
 */
final class PhotoMakeupLambda18 implements Action {

  private final PhotoMakeup.ReleaseCallback callback;

  private PhotoMakeupLambda18(
      final PhotoMakeup.ReleaseCallback callback) {
    this.callback = callback;
  }

  public static Action create(final PhotoMakeup.ReleaseCallback callback) {
    return new PhotoMakeupLambda18(callback);
  }

  @Override
  public final void run() {
    // A null callback is not checked in create(). It only fails here, with NullPointerException,
    // when run() is called.
    callback.onReleased();
  }
}
