/*
 * Singleton accumulator for collectInto that merges each download's guid-to-target map into one
 * concurrent map. On a duplicate key, the map merged later replaces the earlier entry.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import io.reactivex.functions.BiConsumer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

enum MapMerger implements BiConsumer<ConcurrentHashMap<String, DownloadTarget>, Map<String, DownloadTarget>> {
  INSTANCE;

  public static BiConsumer<ConcurrentHashMap<String, DownloadTarget>, Map<String, DownloadTarget>> getInstance() {
    return INSTANCE;
  }

  @Override
  public void accept(ConcurrentHashMap<String, DownloadTarget> map, Map<String, DownloadTarget> stringStringMap) {
    map.putAll(stringStringMap);
  }
}
