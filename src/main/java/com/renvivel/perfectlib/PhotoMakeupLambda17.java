/*
 * A stateless Function that casts each value to Throwable and returns whatever
 * PhotoMakeup.access$30700 makes of it.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

/**
 * Function that maps an error through PhotoMakeup.
 */
final class PhotoMakeupLambda17 implements Function {

  /**
   * The one shared instance holds no fields, so reusing it from any stream or thread changes
   * nothing between uses.
   */
  private static final PhotoMakeupLambda17 instance = new PhotoMakeupLambda17();

  private PhotoMakeupLambda17() {
  }

  public static Function getInstance() {
    return instance;
  }

  @Override
  public final Object apply(final Object throwable) throws Exception {
    return PhotoMakeup.access$30700((Throwable) throwable);
  }
}
