/*
 * Ignores its input, logs completion, and returns the map fixed at creation. downloadComponents
 * uses it to turn the list of finished downloads back into the original entries map.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import com.renvivel.common.utility.Log;
import io.reactivex.functions.Function;

import java.util.Map;

final class MapPassThroughFunction implements Function {
  private final int requestId;
  private final Map map;

  private MapPassThroughFunction(int requestId, Map map) {
    this.requestId = requestId;
    this.map = map;
  }

  public static Function create(int requestId, Map map) {
    return new MapPassThroughFunction(requestId, map);
  }

  @Override
  public Object apply(Object o) throws Exception {
    Log.d("IdSystemDataHelper", "[#" + requestId + "] #getDownloadImageObservable(); done");
    // The same map instance is returned every time apply runs.
    return map;
  }
}
