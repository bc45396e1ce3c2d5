/*
 * Accumulator for collectInto in IdSystemDataProcessor. For each finished zip download it logs a
 * running number under the task id.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import com.renvivel.common.utility.Log;
import io.reactivex.functions.BiConsumer;

import java.util.concurrent.atomic.AtomicInteger;

final class ZipCountLogger implements BiConsumer<AtomicInteger, String> {
  private final int taskId;

  private ZipCountLogger(int taskId) {
    this.taskId = taskId;
  }

  public static BiConsumer<AtomicInteger, String> create(int taskId) {
    return new ZipCountLogger(taskId);
  }

  @Override
  public void accept(AtomicInteger atomicInteger, String guid) throws Exception {
    // getAndIncrement logs the value before incrementing, so the first download logs #0. The guid
    // argument is not used.
    Log.d("IdSystemDataHelper", "[#" + taskId + "] download id system zip file #" + atomicInteger.getAndIncrement());
  }
}
