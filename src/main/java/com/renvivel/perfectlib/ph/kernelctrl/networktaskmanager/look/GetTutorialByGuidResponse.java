/*
 * Gson-parsed response for tutorials looked up by guid: result holds TutorialData entries, each
 * with an optional Payload of product details, built either by Gson or through
 * TutorialData.Builder.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.look;

import com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager.GsonBaseResponse;

import java.util.Collections;
import java.util.List;

public final class GetTutorialByGuidResponse extends GsonBaseResponse {
  /**
   * Defaults to an empty list for responses that carry no result field.
   */
  private final List<TutorialData> result = Collections.emptyList();

  /**
   * An empty list will be returned if there are no tutorial items.
   */
  public List<TutorialData> getResult() {
    // Wrapped read-only so callers cannot change the parsed list.
    return Collections.unmodifiableList(result);
  }

  /**
   * Product details of a tutorial, filled by Gson from JSON keys that match the field names
   * exactly.
   */
  public static final class Payload {
    public final String product_id;
    public final String type;
    public final int customer_id;
    public final String makeup_version;
    public final long lastModified;
    public final String name;
    public final String vendor;
    public final String product_desc;
    public final String action_url;
    public final String zipURL;
    /**
     * A plain string holding the raw zipURLs value; it is not parsed into ZipUrls here.
     */
    public final String zipURLs;
    public final String brandId;

    /**
     * Every string starts empty and every number at 0, so fields missing from the JSON read as
     * empty values rather than null.
     */
    public Payload() {
      product_id = "";
      type = "";
      customer_id = 0;
      makeup_version = "";
      lastModified = 0L;
      name = "";
      vendor = "";
      product_desc = "";
      action_url = "";
      zipURL = "";
      zipURLs = "";
      brandId = "";
    }
  }

  /**
   * One tutorial entry; all fields are final and copied once from a Builder or set by Gson.
   */
  public static final class TutorialData {

    public final String guid;
    public final String type;
    public final Payload payload;
    public final String expiredDate;
    public final boolean isDownloaded;
    public final long lastModified;

    /**
     * Copies the builder's current values, so changing the builder afterwards does not affect this
     * object.
     */
    public TutorialData(Builder builder) {
      guid = builder.guid;
      type = builder.type;
      payload = builder.payload;
      expiredDate = builder.expiredDate;
      lastModified = builder.lastModified;
      isDownloaded = builder.isDownloaded;
    }

    /**
     * Returns a new Builder each time, so separate builds never share state.
     */
    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String guid;
      private String type;
      private Payload payload;
      private String expiredDate;
      /**
       * Starts at -1, unlike Payload's 0, so an entry built without calling lastModified can be
       * told apart from one built with a real value.
       */
      private long lastModified = -1L;
      /**
       * Public and defaulting to false, unlike the other builder fields; it can also be set
       * through isDownloaded(boolean).
       */
      public boolean isDownloaded = false;

      /**
       * Each call builds a new TutorialData from the builder's values at that moment.
       */
      public TutorialData build() {
        return new TutorialData(this);
      }

      public Builder expiredDate(String expiredDate) {
        this.expiredDate = expiredDate;
        return this;
      }

      public Builder guid(String guid) {
        this.guid = guid;
        return this;
      }

      public Builder lastModified(long lastModified) {
        this.lastModified = lastModified;
        return this;
      }

      public Builder payload(Payload payload) {
        this.payload = payload;
        return this;
      }

      public Builder type(String type) {
        this.type = type;
        return this;
      }

      public Builder isDownloaded(boolean isDownloaded) {
        this.isDownloaded = isDownloaded;
        return this;
      }
    }
  }

  /**
   * Holds a stroke_cache string that defaults to empty when the JSON omits it.
   */
  public static final class ZipUrls {
    public final String stroke_cache;

    public ZipUrls() {
      stroke_cache = "";
    }
  }
}
