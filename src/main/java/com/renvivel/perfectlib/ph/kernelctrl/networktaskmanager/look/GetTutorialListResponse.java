package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.look;

import com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager.GsonBaseResponse;
import com.renvivel.perfectlib.ymk.utility.Nulls;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * Gson-parsed tutorial list: a message digest plus TutorialId entries, each with a guid, a type
 * and a last-modified time; both getters stand in empty values for absent data.
 */
public class GetTutorialListResponse extends GsonBaseResponse {

  /**
   * Maps the JSON key messagedigest onto this camel-case field.
   */
  @SerializedName("messagedigest")
  private final String messageDigest;

  private final List<TutorialId> result;

  public GetTutorialListResponse() {
    messageDigest = "";
    result = Collections.emptyList();
  }

  public String getMessageDigest() {
    // The digest is passed through Nulls.toEmpty before being returned.
    return Nulls.toEmpty(messageDigest);
  }

  public List<TutorialId> getResult() {
    // A JSON null result leaves this field null, so it is checked and an empty list returned in
    // that case; otherwise a read-only view is returned.
    return result == null ? Collections.<TutorialId>emptyList() : Collections.<TutorialId>unmodifiableList(result);
  }

  public static final class TutorialId {
    public final String guid;
    public final String type;
    public final long lastModified;

    /**
     * Gson uses this constructor, so absent keys keep an empty guid and type and a lastModified of
     * 0.
     */
    TutorialId() {
      this.guid = "";
      this.type = "";
      this.lastModified = 0L;
    }
  }
}
