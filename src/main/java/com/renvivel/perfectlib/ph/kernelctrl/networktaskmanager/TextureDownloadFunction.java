/*
 * Binds a priority and cancelable, so that each palette item pair in ValidComponentFilter's
 * flatMap becomes an observable of downloaded texture maps.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import android.util.Pair;

import com.renvivel.common.network.NetworkTaskManager;
import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import com.renvivel.perfectlib.ph.template.makeup.PaletteItem;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Map;

final class TextureDownloadFunction implements Function<Pair<PaletteItem, Long>, ObservableSource<Map<String, DownloadTarget>>> {
  /**
   * Fixed per instance, so all palette items of a task share the same download priority.
   */
  private final NetworkTaskManager.TaskPriority priority;
  private final DownloadTaskCancelable cancelable;

  private TextureDownloadFunction(NetworkTaskManager.TaskPriority priority, DownloadTaskCancelable cancelable) {
    this.priority = priority;
    this.cancelable = cancelable;
  }

  public static Function<Pair<PaletteItem, Long>, ObservableSource<Map<String, DownloadTarget>>> create(NetworkTaskManager.TaskPriority priority, DownloadTaskCancelable cancelable) {
    return new TextureDownloadFunction(priority, cancelable);
  }

  @Override
  public ObservableSource<Map<String, DownloadTarget>> apply(Pair<PaletteItem, Long> pair) {
    // The timestamp half of the pair is not needed here. The filter already used it to select
    // stale palette items.
    return IdSystemDataHelper.downloadTextureImages(pair.first, priority, cancelable);
  }
}
