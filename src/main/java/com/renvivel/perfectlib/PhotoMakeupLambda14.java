/*
 * Binds one SkinSmoothChangedCallback and forwards each Bitmap item to PhotoMakeup.access$30900
 * with that callback. The callback reference is fixed when create() runs.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

import io.reactivex.functions.Consumer;

/**
 * Consumer that hands a bitmap to the skin-smooth-changed callback.
 */
final class PhotoMakeupLambda14 implements Consumer {

  private final PhotoMakeup.SkinSmoothChangedCallback callback;

  private PhotoMakeupLambda14(final PhotoMakeup.SkinSmoothChangedCallback callback) {
    this.callback = callback;
  }

  public static Consumer create(final PhotoMakeup.SkinSmoothChangedCallback callback) {
    return new PhotoMakeupLambda14(callback);
  }

  @Override
  public final void accept(final Object bitmap) throws Exception {
    // A value of another type fails with ClassCastException before the call is made. A null passes
    // the cast and reaches PhotoMakeup.access$30900 as null.
    PhotoMakeup.access$30900(callback, (Bitmap) bitmap);
  }
}
