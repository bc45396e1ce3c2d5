/*
 * Defers the start of a download: the job's static startDownload is called with the job and
 * DownloadMetadata given to create only when call runs.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.background;

import java.util.concurrent.Callable;

final class PrepareDownloadCallable implements Callable<Object> {

  @Override
  public Object call() throws Exception {
    // Whatever startDownload returns or throws passes straight to the caller of call, so a failure
    // surfaces as an exception from call.
    return BackgroundDownloader.BackgroundDownloadJob.startDownload(download, metadata);
  }
  
  private final BackgroundDownloader.BackgroundDownloadJob download;
  private final DownloadMetadata metadata;

  private PrepareDownloadCallable(BackgroundDownloader.BackgroundDownloadJob download, DownloadMetadata metadata) {
    this.download = download;
    this.metadata = metadata;
  }
  
  public static Callable create(BackgroundDownloader.BackgroundDownloadJob download, DownloadMetadata metadata) 
  {
    return new PrepareDownloadCallable(download, metadata);
  }

}
