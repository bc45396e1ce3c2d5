/*
 * Maps a downloaded file to the parse step that the download job builds from it together with the
 * DownloadMetadata given to create.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.background;

import io.reactivex.functions.Function;

import java.io.File;

final class ParseFileFunction implements Function<File, Object> {

  @Override
  public Object apply(File parsedFile) throws Exception {
    // The metadata is fixed per instance while the file arrives from the stream, so one function
    // pairs that metadata with each file it receives.
    return downloader.createParseCompletable(metadata, parsedFile);
  }
  
  private final BackgroundDownloader.BackgroundDownloadJob downloader;
  private final DownloadMetadata metadata;

  private ParseFileFunction(BackgroundDownloader.BackgroundDownloadJob downloader, DownloadMetadata metadata) {
    this.downloader = downloader;
    this.metadata = metadata;
  }
  
  public static Function create(BackgroundDownloader.BackgroundDownloadJob downloader, DownloadMetadata metadata) 
  {
    return new ParseFileFunction(downloader, metadata);
  }
}
