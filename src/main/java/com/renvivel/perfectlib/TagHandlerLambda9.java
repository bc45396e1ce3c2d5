/*
 * Defers TagHandler.access$30800 for a ProgressCallback and a TagHandler.Type until call is
 * invoked, then returns its result. Both values are fixed at create time, and checked exceptions
 * pass out through call.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.ProgressCallback;

import java.util.concurrent.Callable;

final class TagHandlerLambda9 implements Callable {

  public static Callable create(ProgressCallback callback, TagHandler.Type type) {
    return new TagHandlerLambda9(callback, type);
  }

  private TagHandlerLambda9(ProgressCallback callback, TagHandler.Type type) {
    this.callback = callback;
    this.type = type;
  }

  private final ProgressCallback callback;
  private final TagHandler.Type type;

  @Override // java.util.concurrent.Callable
  public final Object call() throws Exception {
    return TagHandler.access$30800(this.callback, this.type);
  }
}
