/*
 * Forwards download progress to a BackgroundDownloadJob by calling the job's static reportProgress
 * with that job and each progress value.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.background;

import com.renvivel.common.network.ProgressCallback;

final class ProgressForwarder implements ProgressCallback {

  @Override
  public void onProgressChange(double progress) {
    // The value is passed through unchanged; any scaling or clamping is left to reportProgress.
    BackgroundDownloader.BackgroundDownloadJob.reportProgress(downloader, progress);
  }

  private final BackgroundDownloader.BackgroundDownloadJob downloader;

  private ProgressForwarder(BackgroundDownloader.BackgroundDownloadJob downloader) {
    this.downloader = downloader;
  }
  
  public static ProgressCallback create(BackgroundDownloader.BackgroundDownloadJob downloader) 
  {
    return new ProgressForwarder(downloader);
  }
}
