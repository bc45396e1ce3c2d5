/*
 * A Runnable that holds only a progress callback and, when run, passes it to
 * MakeupVideoSourceImpl.access$32100 on the running thread.
 */
package com.renvivel.perfectlib;

import com.renvivel.videoconsultsdk.api.ProgressResultCallback;

final class MakeupVideoSourceImplLambda9 implements Runnable {
  private final ProgressResultCallback callback;

  private MakeupVideoSourceImplLambda9(ProgressResultCallback progressResultCallback) {
    this.callback = progressResultCallback;
  }

  /**
   * Creating the Runnable does no work; the callback is used only when run is called.
   */
  public static Runnable create(ProgressResultCallback progressResultCallback) {
    return new MakeupVideoSourceImplLambda9(progressResultCallback);
  }

  @Override // java.lang.Runnable
  public final void run() {
    MakeupVideoSourceImpl.access$32100(this.callback);
  }
}
