/*
 * Binds a PhotoMakeup and a DetectFaceCallback. It forwards each received Collection to
 * PhotoMakeup.access$31400 along with both of them.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

import java.util.Collection;

/**
 * Consumer that hands detected faces to the detect-face callback.
 */
final class PhotoMakeupLambda7 implements Consumer {

  private final PhotoMakeup makeup;
  private final PhotoMakeup.DetectFaceCallback callback;

  private PhotoMakeupLambda7(
      final PhotoMakeup makeup,
      final PhotoMakeup.DetectFaceCallback callback
  ) {
    this.makeup = makeup;
    this.callback = callback;
  }

  public static Consumer create(final PhotoMakeup makeup, final PhotoMakeup.DetectFaceCallback callback) {
    return new PhotoMakeupLambda7(makeup, callback);
  }

  @Override
  public final void accept(final Object o) throws Exception {
    // The cast is to a raw Collection, so element types are not checked here. A non-Collection
    // item fails with ClassCastException before the call.
    PhotoMakeup.access$31400(makeup, callback, (Collection) o);
  }
}
