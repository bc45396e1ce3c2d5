/*
 * Holds one row of the SkuSet table as an immutable value and turns it back into column values for
 * writing. Instances come from the nested Builder, which SkuSetDao fills from a cursor row, and
 * toContentValues flattens the fields again. Metadata travels as one JSON text column, so the
 * Builder parses it on the way in and toContentValues serializes it on the way out.
 */
package com.renvivel.perfectlib.ph.database.ymk.skuset;

import android.content.ContentValues;

import com.renvivel.common.gson.GsonHelper;
import com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager.GsonBaseResponse;

public final class SkuSet {
    private final String skuSetId;
    private final String type;
    private final String vendor;
    private final String customerId;
    private final long lastModified;
    private final String makeupVersion;
    private final Metadata metadata;
    private final boolean deleted;

    static {
        // Runs the private default constructor once when the class loads; the instance it makes is
        // not kept.
        new SkuSet();
    }

    /**
     * Fills every field with a non-null default: empty strings, a lastModified of -1, a fresh
     * empty Metadata and not deleted.
     */
    private SkuSet() {
        this.skuSetId = "";
        this.type = "";
        this.vendor = "";
        this.customerId = "";
        this.lastModified = -1L;
        this.makeupVersion = "";
        this.metadata = new Metadata();
        this.deleted = false;
    }

    /**
     * Copies the builder fields as they are, so a setter that was never called leaves its field
     * null, 0 or false; getSkuSetIdToUpdateInfoMap builds sets carrying only the id, lastModified
     * and the deleted flag this way.
     */
    public SkuSet(Builder builder) {
        this.skuSetId = builder.skuSetId;
        this.type = builder.type;
        this.vendor = builder.vendor;
        this.customerId = builder.customerId;
        this.lastModified = builder.lastModified;
        this.makeupVersion = builder.makeupVersion;
        this.metadata = builder.metadata;
        this.deleted = builder.deleted;
    }

    public final String getSkuSetId() {
        return this.skuSetId;
    }

    public final String getType() {
        return this.type;
    }

    public final String getVendor() {
        return this.vendor;
    }

    public final long getLastModified() {
        return this.lastModified;
    }

    public final Metadata getMetadata() {
        return this.metadata;
    }

    public final boolean isDeleted() {
        return this.deleted;
    }

    /**
     * The keys must match the column names SkuSetDao reads back. The deleted flag is written as 1
     * or 0 and read back as true for any value above 0.
     */
    public final ContentValues toContentValues() {
        final ContentValues values = new ContentValues();
        values.put("SkuSetID", this.skuSetId);
        values.put("Type", this.type);
        values.put("Vendor", this.vendor);
        values.put("CustomerId", this.customerId);
        values.put("LastModified", this.lastModified);
        values.put("MakeupVersion", this.makeupVersion);
        // The nested Metadata is stored as one JSON text column rather than spread over separate
        // columns.
        values.put("Metadata", GsonHelper.GSON_NO_EMPTY_STRING.toJson(this.metadata));
        values.put("IsDeleted", this.deleted ? 1 : 0);
        return values;
    }

    public static final class Metadata {

        /**
         * Keys missing from the stored JSON keep this empty default, because Gson builds the
         * object through its default constructor before filling fields.
         */
        public String name = "";

        public String thumbnail = "";

        public String shoppingUrl = "";
    }

    /**
     * Only the id is fixed up front; every other field keeps its Java default until its setter
     * runs.
     */
    public static final class Builder {
        private final String skuSetId;
        private String type;
        private String vendor;
        private String customerId;
        private String makeupVersion;
        private long lastModified;
        private Metadata metadata;
        private boolean deleted;

        public Builder(String skuSetId) {
            this.skuSetId = skuSetId;
        }

        public final Builder setType(String type) {
            this.type = type;
            return this;
        }

        public final Builder setVendor(String vendor) {
            this.vendor = vendor;
            return this;
        }

        public final Builder setCustomerId(String customerId) {
            this.customerId = customerId;
            return this;
        }

        public final Builder setMakeupVersion(String makeupVersion) {
            this.makeupVersion = makeupVersion;
            return this;
        }

        public final Builder setLastModified(long lastModified) {
            this.lastModified = lastModified;
            return this;
        }

        public final SkuSet.Builder setMetadata(Metadata metadata) {
            this.metadata = metadata;
            return this;
        }

        /**
         * Parses with GsonBaseResponse.GSON; a null or empty string makes Gson return null, so the
         * built set then has null metadata.
         */
        public final SkuSet.Builder setMetadataFromJson(String metadataJson) {
            return setMetadata(GsonBaseResponse.GSON.fromJson(metadataJson, Metadata.class));
        }

        public final Builder setDeleted(boolean deleted) {
            this.deleted = deleted;
            return this;
        }

        public final SkuSet build() {
            return new SkuSet(this);
        }
    }
}
