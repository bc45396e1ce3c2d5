/*
 * Debug-logs that inserting a BackgroundInfo into the database succeeded, naming the guid of the
 * info given to create; it is the success counterpart of DbInsertErrorConsumer.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.background;

import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.ph.database.ymk.background.BackgroundInfo;
import io.reactivex.functions.Action;

final class DbInsertSuccessAction implements Action {

  @Override
  public void run() {
    Log.d("BackgroundDownloader", "[insertToDb] succeeded. guid=" + info.guid);
  }
  
  private final BackgroundInfo info;

  private DbInsertSuccessAction(BackgroundInfo info) {
    this.info = info;
  }
  
  public static Action create(BackgroundInfo info) 
  {
    return new DbInsertSuccessAction(info);
  }
}
