/*
 * A Consumer that holds a CheckNeedToUpdateCallback and forwards each value, cast to Boolean, to
 * NailLookHandler.reportNeedToUpdate. get$Lambda makes a new instance per callback.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class NailLookHandlerLambda2 implements Consumer {
  private final LookHandler.CheckNeedToUpdateCallback callback;

  private NailLookHandlerLambda2(LookHandler.CheckNeedToUpdateCallback callback) {
    this.callback = callback;
  }

  public static Consumer get$Lambda(LookHandler.CheckNeedToUpdateCallback callback) {
    return new NailLookHandlerLambda2(callback);
  }

  @Override
  public final void accept(Object value) throws Exception {
    NailLookHandler.reportNeedToUpdate(callback, (Boolean) value);
  }
}
