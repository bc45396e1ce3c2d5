/*
 * Wraps a ProgressCallback in a Runnable whose run passes it to TagHandler.access$36100; the
 * callback is fixed at create time and is the only captured value.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.ProgressCallback;

final class TagHandlerLambda53 implements Runnable {

  public static Runnable create(ProgressCallback callback) {
    return new TagHandlerLambda53(callback);
  }

  private TagHandlerLambda53(ProgressCallback callback) {
    this.callback = callback;
  }

  private final ProgressCallback callback;

  @Override // java.lang.Runnable
  public final void run() {
    TagHandler.access$36100(this.callback);
  }
}
