/*
 * Binds one SwitchFaceIndexCallback and forwards each Bitmap item it receives to
 * PhotoMakeup.access$31800 together with that callback.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

import io.reactivex.functions.Consumer;

/**
 * Consumer that hands a bitmap to the switch-face-index callback.
 */
final class PhotoMakeupLambda10 implements Consumer {

  private final PhotoMakeup.SwitchFaceIndexCallback callback;

  private PhotoMakeupLambda10(final PhotoMakeup.SwitchFaceIndexCallback callback) {
    this.callback = callback;
  }

  public static Consumer create(final PhotoMakeup.SwitchFaceIndexCallback callback) {
    return new PhotoMakeupLambda10(callback);
  }

  @Override
  public final void accept(final Object bitmap) throws Exception {
    // An item that is not a Bitmap fails the cast with ClassCastException before anything is
    // forwarded. A null item passes the cast unchanged.
    PhotoMakeup.access$31800(callback, (Bitmap) bitmap);
  }
}
