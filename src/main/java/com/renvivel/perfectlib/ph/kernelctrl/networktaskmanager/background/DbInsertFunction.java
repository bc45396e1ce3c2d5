/*
 * Maps each BackgroundInfo to whatever the download job's createInsertCompletable builds for it,
 * letting a stream of infos be chained into insert steps.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.background;

import com.renvivel.perfectlib.ph.database.ymk.background.BackgroundInfo;
import io.reactivex.functions.Function;

final class DbInsertFunction implements Function<BackgroundInfo, Object> {

  @Override
  public Object apply(BackgroundInfo insertInfo) {
    // The job given to create does all the insert work; this function only forwards each info to
    // it, so one instance serves every info in the stream.
    return downloader.createInsertCompletable(insertInfo);
  }
  
  private final BackgroundDownloader.BackgroundDownloadJob downloader;

  private DbInsertFunction(BackgroundDownloader.BackgroundDownloadJob downloader) {
    this.downloader = downloader;
  }
  
  public static Function create(BackgroundDownloader.BackgroundDownloadJob downloader) 
  {
    return new DbInsertFunction(downloader);
  }
}
