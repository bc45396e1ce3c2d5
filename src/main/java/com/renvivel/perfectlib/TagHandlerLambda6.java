/*
 * Callable that pairs an EventPublisher with a DownloadTaskCancelable and, when called, returns
 * what TagHandler.access$30900 returns for them. The work therefore runs only when call is
 * invoked, not at create time, and any exception from it leaves through call's throws Exception
 * clause.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.utility.EventPublisher;
import com.renvivel.perfectlib.internal.DownloadTaskCancelable;

import java.util.concurrent.Callable;

final class TagHandlerLambda6 implements Callable {

  public static Callable create(EventPublisher publisher, DownloadTaskCancelable cancelable) {
    return new TagHandlerLambda6(publisher, cancelable);
  }

  private TagHandlerLambda6(EventPublisher publisher, DownloadTaskCancelable cancelable) {
    this.publisher = publisher;
    this.cancelable = cancelable;
  }

  private final EventPublisher publisher;
  private final DownloadTaskCancelable cancelable;

  @Override // java.util.concurrent.Callable
  public final Object call() throws Exception {
    return TagHandler.access$30900(this.publisher, this.cancelable);
  }
}
