/*
 * Binds one SwitchFaceIndexCallback and forwards each Throwable to PhotoMakeup.access$31200 with
 * that callback. It pairs with the Bitmap consumer that calls access$31100.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

/**
 * Consumer that hands a result error to the switch-face-index callback.
 */
final class PhotoMakeupLambda13 implements Consumer {

  private final PhotoMakeup.SwitchFaceIndexCallback callback;

  private PhotoMakeupLambda13(final PhotoMakeup.SwitchFaceIndexCallback callback) {
    this.callback = callback;
  }

  public static Consumer create(final PhotoMakeup.SwitchFaceIndexCallback callback) {
    return new PhotoMakeupLambda13(callback);
  }

  @Override
  public final void accept(final Object throwable) throws Exception {
    // The cast runs first, so a non-Throwable value fails with ClassCastException and the callback
    // is not reached through this path.
    PhotoMakeup.access$31200(callback, (Throwable) throwable);
  }
}
