/*
 * RxJava Action that cancels a captured DownloadTaskCancelable when run, so code that only accepts
 * an Action can trigger the cancellation.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import io.reactivex.functions.Action;

final class TagHandlerSyncingTaskLambda1 implements Action {

  public static Action create(DownloadTaskCancelable cancelable) {
    return new TagHandlerSyncingTaskLambda1(cancelable);
  }

  private TagHandlerSyncingTaskLambda1(DownloadTaskCancelable cancelable) {
    this.cancelable = cancelable;
  }

  private final DownloadTaskCancelable cancelable;

  @Override // io.reactivex.functions.Action
  public final void run() {
    // This run declares no checked exception, so cancel cannot throw one through it.
    this.cancelable.cancel();
  }
}
