/*
 * A stateless Consumer, shared through one instance, that calls PhotoMakeup.access$31700 with no
 * arguments for each item.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

/**
 * Consumer that ignores its value and calls into PhotoMakeup.
 */
final class PhotoMakeupLambda19 implements Consumer {

  private static final PhotoMakeupLambda19 instance =
      new PhotoMakeupLambda19();

  private PhotoMakeupLambda19() {
  }

  public static Consumer getInstance() {
    return instance;
  }

  @Override
  public final void accept(final Object o) throws Exception {
    // The received value is never read, so any type, and also null, is accepted.
    PhotoMakeup.access$31700();
  }
}
