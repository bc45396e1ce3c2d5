/*
 * Binds a PhotoMakeup and a DetectFaceCallback. It forwards each received Throwable to
 * PhotoMakeup.access$31300 along with both of them.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

/**
 * Consumer that hands a face detection error to the detect-face callback.
 */
final class PhotoMakeupLambda8 implements Consumer {

  private final PhotoMakeup makeup;
  private final PhotoMakeup.DetectFaceCallback callback;

  private PhotoMakeupLambda8(
      final PhotoMakeup makeup,
      final PhotoMakeup.DetectFaceCallback callback
  ) {
    this.makeup = makeup;
    this.callback = callback;
  }

  public static Consumer create(final PhotoMakeup makeup, final PhotoMakeup.DetectFaceCallback callback) {
    return new PhotoMakeupLambda8(makeup, callback);
  }

  @Override
  public final void accept(final Object throwable) throws Exception {
    // Both captured references pass through unchanged. A value that is not a Throwable fails with
    // ClassCastException before PhotoMakeup.access$31300 is reached.
    PhotoMakeup.access$31300(makeup, callback, (Throwable) throwable);
  }
}
