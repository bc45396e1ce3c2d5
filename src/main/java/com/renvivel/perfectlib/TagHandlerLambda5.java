/*
 * Holds a TagHandler.SyncingTask and exposes it as an RxJava Action; running it passes that task
 * to TagHandler.access$33500, and because run declares throws Exception, anything thrown there
 * reaches the RxJava caller.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Action;

final class TagHandlerLambda5 implements Action {

  public static Action create(TagHandler.SyncingTask syncingTask) {
    return new TagHandlerLambda5(syncingTask);
  }

  private TagHandlerLambda5(TagHandler.SyncingTask syncingTask) {
    this.syncingTask = syncingTask;
  }

  private final TagHandler.SyncingTask syncingTask;

  @Override // io.reactivex.functions.Action
  public final void run() throws Exception {
    TagHandler.access$33500(this.syncingTask);
  }
}
