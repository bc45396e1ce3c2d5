/*
 * Gson model of the template lookup response: a list of entries whose JSON keys are mapped by
 * @SerializedName.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.background;

import com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager.GsonBaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public final class MetadataResponse extends GsonBaseResponse {
    public static final class MetadataEntry {
        public final String tid;
        public final String guid;
        public final String type;
        public final String name;
        public final String thumbnail;
        @SerializedName("expireddate")
        public final String expiredDate;
        public final long lastModified;
        public final long downloadFileSize;
        @SerializedName("usage_type")
        public final String usageType;
        @SerializedName("downloadurl")
        public final String downloadURL;
        @SerializedName("downloadchecksum")
        public final String downloadCheckSum;
        @SerializedName("publishdate")
        public final String publishDate;

        /**
         * Gson builds entries through this no-arg constructor and then sets only the fields
         * present in the JSON, so a missing key leaves an empty string or 0 rather than null.
         */
        MetadataEntry() {
            this.tid = "";
            this.guid = "";
            this.type = "";
            this.name = "";
            this.thumbnail = "";
            this.expiredDate = "";
            this.lastModified = 0;
            this.downloadFileSize = 0;
            this.usageType = "";
            this.downloadURL = "";
            this.downloadCheckSum = "";
            this.publishDate = "";
        }
    }

    /**
     * Stays an empty list when the response has no templates key; getTemplates wraps it read-only.
     */
    private final List<MetadataEntry> templates = Collections.emptyList();

    public List<MetadataEntry> getTemplates() {
        return Collections.unmodifiableList(templates);
    }
}
