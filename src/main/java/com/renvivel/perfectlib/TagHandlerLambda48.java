/*
 * Bundles a ProgressCallback, an AtomicInteger and an int total into a Runnable that passes all
 * three to TagHandler.access$35000 when run.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.ProgressCallback;

import java.util.concurrent.atomic.AtomicInteger;

final class TagHandlerLambda48 implements Runnable {

  public static Runnable create(ProgressCallback callback, AtomicInteger remaining, int total) {
    return new TagHandlerLambda48(callback, remaining, total);
  }

  private TagHandlerLambda48(ProgressCallback callback, AtomicInteger remaining, int total) {
    this.callback = callback;
    this.remaining = remaining;
    this.total = total;
  }

  private final ProgressCallback callback;
  /**
   * The same AtomicInteger object is held, so any changes other holders make between create and
   * run are seen by access$35000.
   */
  private final AtomicInteger remaining;
  /**
   * Unlike remaining, total is an int copied at create time and cannot change afterwards.
   */
  private final int total;

  @Override // java.lang.Runnable
  public final void run() {
    TagHandler.access$35000(this.callback, this.remaining, this.total);
  }
}
