/*
 * Binds one TagHandler instance into an RxJava Action; running it passes that handler to
 * TagHandler.access$33800, and anything thrown there leaves through run's throws clause.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Action;

final class TagHandlerLambda45 implements Action {

  public static Action create(TagHandler handler) {
    return new TagHandlerLambda45(handler);
  }

  private TagHandlerLambda45(TagHandler handler) {
    this.handler = handler;
  }

  private final TagHandler handler;

  @Override // io.reactivex.functions.Action
  public final void run() throws Exception {
    TagHandler.access$33800(this.handler);
  }
}
