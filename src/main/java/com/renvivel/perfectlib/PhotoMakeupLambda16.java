/*
 * Defers PhotoMakeup.access$30600 on one captured PhotoMakeup until call() runs, and returns its
 * result unchanged.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

/**
 * Callable that passes the captured {@link PhotoMakeup} to PhotoMakeup.
 */
final class PhotoMakeupLambda16 implements Callable {

  private final PhotoMakeup makeup;

  private PhotoMakeupLambda16(final PhotoMakeup makeup) {
    this.makeup = makeup;
  }

  public static Callable create(final PhotoMakeup makeup) {
    return new PhotoMakeupLambda16(makeup);
  }

  @Override
  public final Object call() throws Exception {
    // Anything thrown by PhotoMakeup.access$30600 passes straight out of call(), because the
    // method declares Exception.
    return PhotoMakeup.access$30600(makeup);
  }
}
