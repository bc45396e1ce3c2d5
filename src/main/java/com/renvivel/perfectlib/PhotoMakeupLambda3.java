/*
 * Binds one CreateCallback and passes each received PhotoMakeup to its onSuccess method.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

/**
 * Consumer that reports a created {@link PhotoMakeup} to the create callback.
 */
final class PhotoMakeupLambda3 implements Consumer {

  private final PhotoMakeup.CreateCallback callback;

  private PhotoMakeupLambda3(final PhotoMakeup.CreateCallback callback) {
    this.callback = callback;
  }

  public static Consumer create(final PhotoMakeup.CreateCallback callback) {
    return new PhotoMakeupLambda3(callback);
  }

  /**
   * This override declares no checked exceptions, so onSuccess cannot declare any either. A value
   * that is not a PhotoMakeup fails the cast with ClassCastException before onSuccess runs.
   */
  @Override
  public final void accept(final Object photoMakeup) {
    callback.onSuccess((PhotoMakeup) photoMakeup);
  }
}
