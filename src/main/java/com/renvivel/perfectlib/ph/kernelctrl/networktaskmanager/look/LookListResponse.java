/*
 * Gson-parsed list of looks: a message digest plus LookItem entries, each with a guid and a
 * last-modified time, read through getters that stand in empty values when data is missing.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.look;

import com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager.GsonBaseResponse;
import com.renvivel.perfectlib.ymk.utility.Nulls;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public final class LookListResponse extends GsonBaseResponse {
  @SerializedName("messagedigest")
  private final String messageDigest;
  /**
   * No SerializedName here, so Gson reads it from the JSON key lookList.
   */
  private final List<LookItem> lookList;

  public LookListResponse() {
    this.messageDigest = "";
    lookList = Collections.emptyList();
  }

  public final String getMessageDigest() {
    return Nulls.toEmpty(messageDigest);
  }

  /**
   * A null list, such as one from a JSON null, becomes an empty list; any other list is returned
   * as a read-only view.
   */
  public final List<LookItem> getLookList() {
    return lookList == null ?
        Collections.<LookItem>emptyList() :
        Collections.<LookItem>unmodifiableList(lookList);
  }

  public static final class LookItem {
    public final String guid;
    public final long lastModified;

    /**
     * Defaults an absent guid to empty and lastModified to 0.
     */
    LookItem() {
      this.guid = "";
      this.lastModified = 0L;
    }
  }
}
