/*
 * A Runnable that captures a MakeupVideoSourceImpl, a PerfectEffect and a progress callback, so
 * the effect call can be scheduled and performed later on the running thread.
 */
package com.renvivel.perfectlib;

import com.renvivel.videoconsultsdk.api.ProgressResultCallback;

final class MakeupVideoSourceImplLambda8 implements Runnable {
  private final MakeupVideoSourceImpl impl;
  private final PerfectEffect effect;
  private final ProgressResultCallback callback;

  private MakeupVideoSourceImplLambda8(MakeupVideoSourceImpl makeupVideoSourceImpl, PerfectEffect perfectEffect, ProgressResultCallback progressResultCallback) {
    this.impl = makeupVideoSourceImpl;
    this.effect = perfectEffect;
    this.callback = progressResultCallback;
  }

  /**
   * The constructor is private, so instances come only from this factory. Each call wraps its
   * arguments in a fresh Runnable without running anything.
   */
  public static Runnable create(MakeupVideoSourceImpl makeupVideoSourceImpl, PerfectEffect perfectEffect, ProgressResultCallback progressResultCallback) {
    return new MakeupVideoSourceImplLambda8(makeupVideoSourceImpl, perfectEffect, progressResultCallback);
  }

  @Override // java.lang.Runnable
  public final void run() {
    // Passes the stored instance, effect and callback unchanged to
    // MakeupVideoSourceImpl.access$31000, whose outcome reaches the caller through the callback.
    MakeupVideoSourceImpl.access$31000(this.impl, this.effect, this.callback);
  }
}
