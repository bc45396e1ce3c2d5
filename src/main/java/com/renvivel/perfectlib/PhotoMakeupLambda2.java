/*
 * A stateless Consumer, shared through one instance, that calls sendFunctionalityEvent once for
 * each item it receives.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

/**
 * Consumer that ignores its value and calls {@link PhotoMakeup#sendFunctionalityEvent()}.
 */
final class PhotoMakeupLambda2 implements Consumer {

  private static final PhotoMakeupLambda2 instance =
      new PhotoMakeupLambda2();

  private PhotoMakeupLambda2() {
  }

  public static Consumer getInstance() {
    return instance;
  }

  @Override
  public final void accept(final Object o) throws Exception {
    // The item is never read, so its type and value make no difference, and null is accepted too.
    PhotoMakeup.sendFunctionalityEvent();
  }
}
