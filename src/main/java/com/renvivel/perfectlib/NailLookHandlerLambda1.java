/*
 * Wraps NailLookHandler.queryNeedToUpdate as one shared, stateless Callable returned by
 * get$Lambda, so each call starts a fresh need-to-update query.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class NailLookHandlerLambda1 implements Callable {
  private static final NailLookHandlerLambda1 instance = new NailLookHandlerLambda1();

  private NailLookHandlerLambda1() {}

  public static Callable get$Lambda() {
    return instance;
  }

  @Override
  public final Object call() throws Exception {
    return NailLookHandler.queryNeedToUpdate();
  }
}
