/*
 * Defers PhotoMakeup.access$31500 on one captured PhotoMakeup until call() runs. It is separate
 * from the callable that calls access$30600.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

/**
 * Callable that passes the captured {@link PhotoMakeup} to PhotoMakeup.
 */
final class PhotoMakeupLambda5 implements Callable {

  private final PhotoMakeup makeup;

  private PhotoMakeupLambda5(final PhotoMakeup makeup) {
    this.makeup = makeup;
  }

  public static Callable create(final PhotoMakeup makeup) {
    return new PhotoMakeupLambda5(makeup);
  }

  @Override
  public final Object call() throws Exception {
    // The result is returned as a raw Object. Exceptions thrown inside PhotoMakeup.access$31500
    // propagate out of call().
    return PhotoMakeup.access$31500(makeup);
  }
}
