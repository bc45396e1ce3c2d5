/*
 * Binds one CreateCallback and passes each received Throwable to its onFailure method.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

/**
 * Consumer that reports a creation error to the create callback.
 */
final class PhotoMakeupLambda4 implements Consumer {

  private final PhotoMakeup.CreateCallback callback;

  private PhotoMakeupLambda4(final PhotoMakeup.CreateCallback callback) {
    this.callback = callback;
  }

  public static Consumer create(final PhotoMakeup.CreateCallback callback) {
    return new PhotoMakeupLambda4(callback);
  }

  /**
   * This override declares no checked exceptions, so onFailure cannot declare any either. A
   * non-Throwable value fails the cast with ClassCastException before onFailure is reached.
   */
  @Override
  public final void accept(final Object throwable) {
    callback.onFailure((Throwable) throwable);
  }
}
