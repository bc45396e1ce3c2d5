/*
 * Maps one ID-system ColorRecord to the Maybe returned by its getDownloadMaybe.
 * downloadIdSystemSingle applies it through flatMapMaybe, after IdSystemTypeFilter has kept only
 * ID_SYSTEM records. The category, priority and cancelable are passed through unchanged, and the
 * request id only tags the log line.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import com.renvivel.common.network.NetworkTaskManager;
import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import com.renvivel.perfectlib.ph.template.TemplateUtils;
import io.reactivex.functions.Function;

final class DownloadMaybeFunction implements Function {
  private final int requestId;
  private final String category;
  private final NetworkTaskManager.TaskPriority priority;
  private final DownloadTaskCancelable downloadTaskCancelable;

  private DownloadMaybeFunction(
      int requestId,
      String category,
      NetworkTaskManager.TaskPriority priority,
      DownloadTaskCancelable downloadTaskCancelable) {
    this.requestId = requestId;
    this.category = category;
    this.priority = priority;
    this.downloadTaskCancelable = downloadTaskCancelable;
  }

  public static Function create(
      int requestId,
      String category,
      NetworkTaskManager.TaskPriority priority,
      DownloadTaskCancelable downloadTaskCancelable) {
    return new DownloadMaybeFunction(requestId, category, priority, downloadTaskCancelable);
  }

  @Override
  public Object apply(Object o) throws Exception {
    Log.d("IdSystemDataHelper", "[#" + requestId + "] component#getDownloadMaybe()");
    TemplateUtils.ColorRecord colorRecord = (TemplateUtils.ColorRecord) o;
    // Because the caller uses flatMapMaybe, a record whose Maybe completes empty adds no element
    // to the collected list, rather than adding a null entry.
    return colorRecord.getDownloadMaybe(category, priority, downloadTaskCancelable);
  }
}
