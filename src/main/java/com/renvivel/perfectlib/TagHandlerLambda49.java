/*
 * Wraps a ProgressCallback in a Runnable whose run hands it to TagHandler.access$35600; nothing
 * else is captured, and each create call returns a new instance.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.ProgressCallback;

final class TagHandlerLambda49 implements Runnable {

  public static Runnable create(ProgressCallback callback) {
    return new TagHandlerLambda49(callback);
  }

  private TagHandlerLambda49(ProgressCallback callback) {
    this.callback = callback;
  }

  private final ProgressCallback callback;

  @Override // java.lang.Runnable
  public final void run() {
    TagHandler.access$35600(this.callback);
  }
}
