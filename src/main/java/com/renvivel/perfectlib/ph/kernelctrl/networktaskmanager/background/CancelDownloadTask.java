/*
 * Wraps a DownloadTask so that running the returned Runnable cancels that task by calling cancel
 * with false; create is the only way to build one.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.background;

import com.renvivel.common.network.DownloadTask;

final class CancelDownloadTask implements Runnable {

  @Override
  public void run() {
    task.cancel(false);
  }

  private final DownloadTask task;

  private CancelDownloadTask(DownloadTask task) {
    this.task = task;
  }
  
  public static Runnable create(DownloadTask task) 
  {
    return new CancelDownloadTask(task);
  }
  
}
