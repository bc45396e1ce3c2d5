/*
 * Gson-parsed response holding a string-to-string map read from its result field; getResult hands
 * out a read-only view of that map.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.look;

import com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager.GsonBaseResponse;

import java.util.Collections;
import java.util.Map;

public final class GetLookTutorialMappingResponse extends GsonBaseResponse {
  /**
   * Starts as an empty map, so a response with no result field yields an empty map instead of
   * null.
   */
  private final Map<String, String> result = Collections.emptyMap();

  public Map<String, String> getResult() {
    return Collections.unmodifiableMap(result);
  }
}
