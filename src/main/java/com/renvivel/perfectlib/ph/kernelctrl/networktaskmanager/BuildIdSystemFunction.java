/*
 * Turns one batch of ID strings into a network request observable.
 * IdSystemDataHelper.getIdSystemData applies it through concatMap, so each batch of at most 30
 * keys becomes its own request, and the requests run one after another. The priority is passed to
 * the request builder, and the request id only tags the log line.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import com.renvivel.common.network.NetworkTaskManager;
import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.ph.utility.networkcache.NetworkRequests;
import io.reactivex.functions.Function;

import java.util.List;

final class BuildIdSystemFunction implements Function {
  private final int requestId;
  private final NetworkTaskManager.TaskPriority priority;

  private BuildIdSystemFunction(int requestId, NetworkTaskManager.TaskPriority priority) {
    this.requestId = requestId;
    this.priority = priority;
  }

  public static Function create(int requestId, NetworkTaskManager.TaskPriority priority) {
    return new BuildIdSystemFunction(requestId, priority);
  }

  @Override
  public Object apply(Object o) throws Exception {
    // The cast expects the upstream to emit a List<String>, which the Lists.partition sublists
    // are; any other element type fails here with a ClassCastException.
    List<String> idGroup = (List) o;
    Log.d("IdSystemDataHelper",
        "[#" + requestId + "] Factory#GetIdSystemDataBuilder(); idGroup.size()=" + idGroup.size());
    return new NetworkRequests.IdSystemDataBuilder(idGroup).setPriority(priority).build().toObservable();
  }
}
