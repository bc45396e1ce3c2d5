/*
 * Logs an error tagged BackgroundDownloader, with the guid given to create and the cause, when the
 * metadata query for that guid fails.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.background;

import com.renvivel.common.utility.Log;
import io.reactivex.functions.Consumer;

final class QueryMetadataErrorConsumer implements Consumer<Throwable> {

  @Override
  public void accept(Throwable throwable) {
    Log.e("BackgroundDownloader", "[queryMetadata] failed. guid=" + guid, throwable);
  }
  
  private final String guid;

  private QueryMetadataErrorConsumer(String guid) {
    this.guid = guid;
  }
  
  public static Consumer create(String guid) 
  {
    return new QueryMetadataErrorConsumer(guid);
  }
}
