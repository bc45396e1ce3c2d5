/*
 * An Action that holds a ClearCallback and calls its onCleared when run. get$Lambda makes one
 * instance per callback, with nothing shared between them.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Action;

final class NailLookHandlerLambda21 implements Action {
  private final LookHandler.ClearCallback callback;

  private NailLookHandlerLambda21(LookHandler.ClearCallback callback) {
    this.callback = callback;
  }

  public static Action get$Lambda(LookHandler.ClearCallback callback) {
    return new NailLookHandlerLambda21(callback);
  }

  @Override
  public final void run() {
    callback.onCleared();
  }
}
