/*
 * Debug-logs a failed unzip or parse with the cause, the guid and download URL from the
 * DownloadMetadata given to create, and the zip file's absolute path and size.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.background;

import com.renvivel.common.utility.Log;
import io.reactivex.functions.Consumer;

import java.io.File;

final class UnzipFailureConsumer implements Consumer<Throwable> {

  @Override
  public void accept(Throwable throwable) {
    // File.length returns 0 for a missing file, so a size of 0 in this log can also mean the zip
    // file was never written or was removed.
    Log.d("BackgroundDownloader", "unzip or parse failed, guid=" + metadata.guid
        + " download url=" + metadata.downloadUrl
        + " zip file=" + zipFile.getAbsolutePath() + " zip file size=" + zipFile.length(), throwable);
  }
  
  private final DownloadMetadata metadata;
  private final File zipFile;

  private UnzipFailureConsumer(DownloadMetadata metadata, File zipFile) {
    this.metadata = metadata;
    this.zipFile = zipFile;
  }
  
  public static Consumer create(DownloadMetadata metadata, File zipFile) 
  {
    return new UnzipFailureConsumer(metadata, zipFile);
  }
}
