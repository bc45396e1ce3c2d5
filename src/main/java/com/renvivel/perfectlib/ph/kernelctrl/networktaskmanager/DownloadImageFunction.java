/*
 * Starts the download of one DownloadTarget and returns a Single for it. downloadComponents
 * applies it through flatMapSingle to every target of a palette, pattern or texture. Each started
 * handle is registered with the shared DownloadTaskCancelable, so cancelling that task can also
 * dispose downloads that are already in flight.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import com.renvivel.common.network.DownloadHandle;
import com.renvivel.common.network.NetworkTaskManager;
import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager.NetworkTaskManagerHolder;
import io.reactivex.functions.Function;

import java.util.Collections;

final class DownloadImageFunction implements Function {
  private final DownloadTaskCancelable cancelable;
  /**
   * Passed to createDownloader as its category argument. downloadComponents fills it with its
   * skuId parameter, and the callers of downloadComponents pass the item's attr_guid there.
   */
  private final String category;
  private final NetworkTaskManager.TaskPriority priority;
  private final int requestId;

  private DownloadImageFunction(
      DownloadTaskCancelable cancelable,
      String category,
      NetworkTaskManager.TaskPriority priority,
      int requestId) {
    this.cancelable = cancelable;
    this.category = category;
    this.priority = priority;
    this.requestId = requestId;
  }

  public static Function create(
      DownloadTaskCancelable cancelable,
      String category,
      NetworkTaskManager.TaskPriority priority,
      int requestId) {
    return new DownloadImageFunction(cancelable, category, priority, requestId);
  }

  @Override
  public Object apply(Object o) throws Exception {
    // This check runs before anything starts, so a cancelled task throws here and no further
    // target begins downloading.
    cancelable.throwIfCanceled();
    DownloadTarget entry = (DownloadTarget) o;
    DownloadHandle handle =
        DownloadTarget.createDownloader(category, entry, priority).startDownload(NetworkTaskManagerHolder.get());
    // The handle is registered right after startDownload; without this, a later cancel could not
    // reach this download.
    cancelable.addDisposables(Collections.singletonList(DownloadTaskCancelable.toDisposable(handle)));
    Log.d("IdSystemDataHelper", "[#" + requestId + "] #getDownloadImageObservable(); DownloadHandle#startDownload()");
    return handle.toSingle(null);
  }
}
