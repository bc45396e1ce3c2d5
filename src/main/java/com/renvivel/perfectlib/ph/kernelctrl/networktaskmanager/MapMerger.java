package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import io.reactivex.functions.BiConsumer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Accumulates each download's result map into the shared collectInto map.
 */
enum MapMerger implements BiConsumer<ConcurrentHashMap<String, String>, Map<String, String>> {
  INSTANCE;

  public static BiConsumer<ConcurrentHashMap<String, String>, Map<String, String>> getInstance() {
    return INSTANCE;
  }

  @Override
  public void accept(ConcurrentHashMap<String, String> map, Map<String, String> stringStringMap) {
    // putAll overwrites existing keys, so on duplicates the entry merged last wins.
    map.putAll(stringStringMap);
  }
}
