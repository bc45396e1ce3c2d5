/*
 * Wraps a TagHandler.ClearAllCallback in an RxJava Action whose run passes the stored callback to
 * TagHandler.access$32200; each create call builds a new instance around its own callback.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Action;

final class TagHandlerLambda43 implements Action {

  public static Action create(TagHandler.ClearAllCallback callback) {
    return new TagHandlerLambda43(callback);
  }

  private TagHandlerLambda43(TagHandler.ClearAllCallback callback) {
    this.callback = callback;
  }

  private final TagHandler.ClearAllCallback callback;

  @Override // io.reactivex.functions.Action
  public final void run() throws Exception {
    TagHandler.access$32200(this.callback);
  }
}
