/*
 * A Runnable that holds a progress callback and a text string until it is run, then passes both to
 * MakeupVideoSourceImpl.
 */
package com.renvivel.perfectlib;

import com.renvivel.videoconsultsdk.api.ProgressResultCallback;

final class MakeupVideoSourceImplLambda7 implements Runnable {
  private final ProgressResultCallback callback;
  private final String text;

  private MakeupVideoSourceImplLambda7(ProgressResultCallback progressResultCallback, String text) {
    this.callback = progressResultCallback;
    this.text = text;
  }

  public static Runnable create(ProgressResultCallback progressResultCallback, String text) {
    return new MakeupVideoSourceImplLambda7(progressResultCallback, text);
  }

  @Override // java.lang.Runnable
  public final void run() {
    // The callback comes first and the text second, matching the order of access$31500's
    // parameters.
    MakeupVideoSourceImpl.access$31500(this.callback, this.text);
  }
}
