package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.background;

import java.util.concurrent.Callable;

/**
 * Defers download preparation for the given metadata until subscription, so it runs on the
 * subscriber's scheduler.
 */
final class PrepareDownloadCallable implements Callable<Object> {

  @Override
  public Object call() throws Exception {
    Object localObject = download.prepareToDownload(metadata);
    return localObject;
  }
  
  private final BackgroundDownloader.BackgroundDownloadJob download;
  private final DownloadMetadata2 metadata;

  private PrepareDownloadCallable(BackgroundDownloader.BackgroundDownloadJob download, DownloadMetadata2 metadata) {
    this.download = download;
    this.metadata = metadata;
  }
  
  public static Callable create(BackgroundDownloader.BackgroundDownloadJob localBackgroundDownloadJob, DownloadMetadata2 localbackgroundDownloadJob1) 
  {
    return new PrepareDownloadCallable(localBackgroundDownloadJob, localbackgroundDownloadJob1);
  }

}
