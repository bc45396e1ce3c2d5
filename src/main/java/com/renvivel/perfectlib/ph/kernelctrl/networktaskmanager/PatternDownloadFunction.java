/*
 * Binds a priority and cancelable, so that each makeup item pair in ValidComponentFilter's flatMap
 * becomes an observable of downloaded-image maps.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import android.util.Pair;

import com.renvivel.common.network.NetworkTaskManager;
import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import com.renvivel.perfectlib.ph.template.makeup.MakeupItem;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Map;

final class PatternDownloadFunction implements Function<Pair<MakeupItem, Long>, ObservableSource<Map<String, DownloadTarget>>> {
  /**
   * Shared by every item this instance handles, so all patterns of one task use the same priority.
   */
  private final NetworkTaskManager.TaskPriority priority;
  private final DownloadTaskCancelable cancelable;

  private PatternDownloadFunction(NetworkTaskManager.TaskPriority priority, DownloadTaskCancelable cancelable) {
    this.priority = priority;
    this.cancelable = cancelable;
  }

  public static Function<Pair<MakeupItem, Long>, ObservableSource<Map<String, DownloadTarget>>> create(NetworkTaskManager.TaskPriority priority, DownloadTaskCancelable cancelable) {
    return new PatternDownloadFunction(priority, cancelable);
  }

  @Override
  public ObservableSource<Map<String, DownloadTarget>> apply(Pair<MakeupItem, Long> pair) {
    // Only the makeup item is passed on. Its timestamp was consumed earlier when the filter
    // decided the item is stale.
    return IdSystemDataHelper.downloadPatternImages(pair.first, priority, cancelable);
  }
}
