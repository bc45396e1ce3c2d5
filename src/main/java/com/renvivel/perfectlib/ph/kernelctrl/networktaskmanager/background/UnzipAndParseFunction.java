/*
 * Maps a downloaded zip file to the unzip step the download job builds from it, handing along a
 * shared AtomicReference for that step to use.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.background;

import io.reactivex.functions.Function;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

final class UnzipAndParseFunction implements Function<File, Object> {

  @Override
  public Object apply(File zipFile) throws Exception {
    return downloader.createUnzipSingle(zipFile, resultRef);
  }
  
  private final BackgroundDownloader.BackgroundDownloadJob downloader;
  /**
   * Passed unchanged into createUnzipSingle, which decides what the reference holds; every file
   * this function receives shares the same reference.
   */
  private final AtomicReference resultRef;

  private UnzipAndParseFunction(BackgroundDownloader.BackgroundDownloadJob downloader, AtomicReference resultRef) {
    this.downloader = downloader;
    this.resultRef = resultRef;
  }
  
  public static Function create(BackgroundDownloader.BackgroundDownloadJob downloader, AtomicReference resultRef) 
  {
    return new UnzipAndParseFunction(downloader, resultRef);
  }
}
