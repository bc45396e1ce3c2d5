/*
 * Binds one SwitchFaceIndexCallback and forwards each Throwable it receives to
 * PhotoMakeup.access$31900 together with that callback.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

/**
 * Consumer that hands an error to the switch-face-index callback.
 */
final class PhotoMakeupLambda11 implements Consumer {

  private final PhotoMakeup.SwitchFaceIndexCallback callback;

  private PhotoMakeupLambda11(final PhotoMakeup.SwitchFaceIndexCallback callback) {
    this.callback = callback;
  }

  public static Consumer create(final PhotoMakeup.SwitchFaceIndexCallback callback) {
    return new PhotoMakeupLambda11(callback);
  }

  @Override
  public final void accept(final Object throwable) throws Exception {
    // A value that is not a Throwable fails here with ClassCastException, so
    // PhotoMakeup.access$31900 never sees it. A null passes the cast.
    PhotoMakeup.access$31900(callback, (Throwable) throwable);
  }
}
