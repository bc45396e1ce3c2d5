/*
 * Binds one SwitchFaceIndexCallback and forwards each Bitmap item to PhotoMakeup.access$31100 with
 * that callback. It is separate from the consumer that calls access$31800.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

import io.reactivex.functions.Consumer;

/**
 * Consumer that hands a result bitmap to the switch-face-index callback.
 */
final class PhotoMakeupLambda12 implements Consumer {

  private final PhotoMakeup.SwitchFaceIndexCallback callback;

  private PhotoMakeupLambda12(final PhotoMakeup.SwitchFaceIndexCallback callback) {
    this.callback = callback;
  }

  public static Consumer create(final PhotoMakeup.SwitchFaceIndexCallback callback) {
    return new PhotoMakeupLambda12(callback);
  }

  @Override
  public final void accept(final Object o) throws Exception {
    // The cast to Bitmap happens before the call, so a wrongly typed item fails with
    // ClassCastException.
    PhotoMakeup.access$31100(callback, (Bitmap) o);
  }
}
