/*
 * Logs an error tagged BackgroundDownloader, with the guid of the BackgroundInfo passed to create
 * and the thrown cause, when inserting that info into the database fails; it fills the error slot
 * of an RxJava subscription.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.background;

import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.ph.database.ymk.background.BackgroundInfo;
import io.reactivex.functions.Consumer;

final class DbInsertErrorConsumer implements Consumer<Throwable> {

  @Override
  public void accept(Throwable throwable) {
    Log.e("BackgroundDownloader", "[insertToDb] failed. guid=" + info.guid, throwable);
  }
  
  private final BackgroundInfo info;

  private DbInsertErrorConsumer(BackgroundInfo info) {
    this.info = info;
  }
  
  /**
   * Returns a raw Consumer, so callers can pass it where a typed error consumer is expected
   * without casting.
   */
  public static Consumer create(BackgroundInfo info) 
  {
    return new DbInsertErrorConsumer(info);
  }
}
