/*
 * Debug-logs a successful metadata query for the guid given to create.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.background;

import com.renvivel.common.utility.Log;
import io.reactivex.functions.Consumer;

final class QueryMetadataSuccessConsumer implements Consumer<Object> {
  
  @Override
  public void accept(Object t) {
    // The emitted value t is ignored; only the guid is logged.
    Log.d("BackgroundDownloader", "[queryMetadata] succeeded. guid=" + guid);
  }
  
  private final String guid;

  private QueryMetadataSuccessConsumer(String guid) {
    this.guid = guid;
  }
  
  public static Consumer create(String guid) 
  {
    return new QueryMetadataSuccessConsumer(guid);
  }
}
