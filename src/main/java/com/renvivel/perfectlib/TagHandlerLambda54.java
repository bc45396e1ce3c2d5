/*
 * Wraps a ProgressCallback in a Runnable whose run passes it to TagHandler.access$36000; the
 * callback is fixed at create time and is the only captured value.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.ProgressCallback;

final class TagHandlerLambda54 implements Runnable {

  public static Runnable create(ProgressCallback callback) {
    return new TagHandlerLambda54(callback);
  }

  private TagHandlerLambda54(ProgressCallback callback) {
    this.callback = callback;
  }

  private final ProgressCallback callback;

  @Override // java.lang.Runnable
  public final void run() {
    TagHandler.access$36000(this.callback);
  }
}
