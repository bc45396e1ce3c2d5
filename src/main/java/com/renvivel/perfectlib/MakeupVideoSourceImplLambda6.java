/*
 * A Runnable that captures a MakeupVideoSourceImpl, a list and a progress callback, so that work
 * on them can be deferred to whatever thread or executor later runs it.
 */
package com.renvivel.perfectlib;

import com.renvivel.videoconsultsdk.api.ProgressResultCallback;

import java.util.List;

final class MakeupVideoSourceImplLambda6 implements Runnable {
  private final MakeupVideoSourceImpl impl;
  private final List list;
  private final ProgressResultCallback callback;

  private MakeupVideoSourceImplLambda6(MakeupVideoSourceImpl makeupVideoSourceImpl, List list, ProgressResultCallback progressResultCallback) {
    this.impl = makeupVideoSourceImpl;
    this.list = list;
    this.callback = progressResultCallback;
  }

  /**
   * Nothing executes until run is called. The list reference is stored as given, so changes made
   * to that list before the run are seen by it.
   */
  public static Runnable create(MakeupVideoSourceImpl makeupVideoSourceImpl, List list, ProgressResultCallback progressResultCallback) {
    return new MakeupVideoSourceImplLambda6(makeupVideoSourceImpl, list, progressResultCallback);
  }

  @Override // java.lang.Runnable
  public final void run() {
    // Hands all three captured values, in their captured order, to
    // MakeupVideoSourceImpl.access$31300.
    MakeupVideoSourceImpl.access$31300(this.impl, this.list, this.callback);
  }
}
