/*
 * A shared, stateless listener whose onIndexSwitched ignores its argument and returns null.
 */
package com.renvivel.perfectlib;

import io.reactivex.Single;

/**
 * A 4-split-screen index switch listener that does nothing and returns null.
 */
final class PhotoMakeupOn4SplitScreenIndexSwitchListenerLambda1
    implements PhotoMakeup.On4SplitScreenIndexSwitchListener {

  private static final PhotoMakeupOn4SplitScreenIndexSwitchListenerLambda1 instance =
      new PhotoMakeupOn4SplitScreenIndexSwitchListenerLambda1();

  private PhotoMakeupOn4SplitScreenIndexSwitchListenerLambda1() {
  }

  public static PhotoMakeup.On4SplitScreenIndexSwitchListener getInstance() {
    return instance;
  }

  @Override
  public final Single onIndexSwitched(final int targetIndex) {
    // The result is null for every targetIndex. A caller that subscribes to the returned Single
    // without a null check would get a NullPointerException.
    return null;
  }
}
