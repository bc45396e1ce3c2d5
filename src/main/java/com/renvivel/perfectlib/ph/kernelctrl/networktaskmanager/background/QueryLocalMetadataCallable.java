/*
 * Defers a metadata lookup for one guid: call asks the download job given to create for
 * queryMetadata(guid) and returns its result.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.background;

import java.util.concurrent.Callable;

final class QueryLocalMetadataCallable implements Callable<Object> {
  
  @Override
  public Object call() throws Exception {
    // Runs the lookup only when call is invoked, so building this object does no work.
    return download.queryMetadata(guid);
  }
  
  private final BackgroundDownloader.BackgroundDownloadJob download;
  private final String guid;

  private QueryLocalMetadataCallable(BackgroundDownloader.BackgroundDownloadJob download, String guid) {
    this.download = download;
    this.guid = guid;
  }
  
  public static Callable create(BackgroundDownloader.BackgroundDownloadJob download, String guid) 
  {
    return new QueryLocalMetadataCallable(download, guid);
  }
}
