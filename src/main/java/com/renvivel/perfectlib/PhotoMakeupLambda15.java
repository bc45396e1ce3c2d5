/*
 * Binds one SkinSmoothChangedCallback and forwards each Throwable to PhotoMakeup.access$31000 with
 * that callback. It pairs with the Bitmap consumer that calls access$30900.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

/**
 * Consumer that hands an error to the skin-smooth-changed callback.
 */
final class PhotoMakeupLambda15 implements Consumer {

  private final PhotoMakeup.SkinSmoothChangedCallback callback;

  private PhotoMakeupLambda15(
      final PhotoMakeup.SkinSmoothChangedCallback callback
  ) {
    this.callback = callback;
  }

  public static Consumer create(final PhotoMakeup.SkinSmoothChangedCallback callback) {
    return new PhotoMakeupLambda15(callback);
  }

  @Override
  public final void accept(final Object throwable) throws Exception {
    // A non-Throwable value fails with ClassCastException at this cast, so it never reaches
    // PhotoMakeup.access$31000.
    PhotoMakeup.access$31000(callback, (Throwable) throwable);
  }
}
