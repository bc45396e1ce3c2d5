/*
 * A stateless Consumer, shared through one instance, that calls onResultReceived once for each
 * item it receives.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

/**
 * Consumer that ignores its value and calls {@link PhotoMakeup#onResultReceived()}.
 */
final class PhotoMakeupLambda20 implements Consumer {

  private static final PhotoMakeupLambda20 instance =
      new PhotoMakeupLambda20();

  private PhotoMakeupLambda20() {
  }

  public static Consumer getInstance() {
    return instance;
  }

  @Override
  public final void accept(final Object o) throws Exception {
    // The value is ignored entirely, so the consumer never fails on a cast, whatever type arrives.
    PhotoMakeup.onResultReceived();
  }
}
