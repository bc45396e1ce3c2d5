/*
 * Represents one SKU row as an immutable value that toContentValues turns column by column into a
 * row for the Sku table. A Sku is made either through Builder, where unset strings default to "",
 * unset numbers to -1 and both flags to 0, or directly from a SkuMetadata. EMPTY is a shared
 * instance holding only builder defaults, which SkuDbHelper.getSkuOrEmpty returns when a lookup
 * finds nothing.
 */
package com.renvivel.perfectlib.ph.database.ymk.sku;

import android.content.ContentValues;

import com.renvivel.common.gson.GsonHelper;

public final class Sku {
    /**
     * Built with only defaults, so getSkuId() returns -1 and every string getter returns an empty
     * string rather than null.
     */
    public static final Sku EMPTY = Sku.builder().setSkuGuid("").build();

    private final long skuId;
    private final String type;
    private final String subType;
    private final String skuName;
    private final String skuLongName;
    private final String skuGuid;
    private final String vendor;
    private final long startDate;
    private final long endDate;
    private final long lastModified;
    private final long customerId;
    private final String productId;
    private final String info;
    private final String extraInfo;
    /**
     * Builder setters fold any value other than 1 to 0 and the SkuMetadata constructor sets 0, so
     * these fields only ever hold 0 or 1.
     */
    private final int isDefault;
    private final int isDeleted;
    private final String hidden;

    /**
     * Copies every builder field one to one with no checks, so a Sku can hold a null string if a
     * setter was given null.
     */
    private Sku(Builder builder) {
        skuId = builder.skuId;
        type = builder.type;
        subType = builder.subType;
        skuName = builder.skuName;
        skuLongName = builder.skuLongName;
        skuGuid = builder.skuGuid;
        vendor = builder.vendor;
        startDate = builder.startDate;
        endDate = builder.endDate;
        lastModified = builder.lastModified;
        customerId = builder.customerId;
        productId = builder.productId;
        info = builder.info;
        extraInfo = builder.extraInfo;
        isDefault = builder.isDefault;
        isDeleted = builder.isDeleted;
        hidden = builder.hidden;
    }

    /**
     * Maps a SkuMetadata into the row form; info and extraInfo are serialized to JSON text, and isDefault
     * and isDeleted always start at 0, so a converted SKU is stored as live and not default.
     */
    public Sku(SkuMetadata skuMetadata) {
        // This path bypasses Builder, so values from the metadata are taken as they are, including
        // any null strings, instead of falling back to builder defaults.
        skuId = skuMetadata.skuId;
        type = skuMetadata.type;
        subType = skuMetadata.subType;
        skuName = skuMetadata.skuName;
        skuLongName = skuMetadata.skuLongName;
        skuGuid = skuMetadata.skuGUID;
        vendor = skuMetadata.vendor;
        startDate = skuMetadata.startDate;
        endDate = skuMetadata.endDate;
        lastModified = skuMetadata.lastModified;
        customerId = skuMetadata.customerId;
        productId = skuMetadata.productId;
        // Gson's toJson on a null field yields the text "null", so the row then stores that text
        // rather than an empty value.
        info = GsonHelper.GSON_NO_EMPTY_STRING.toJson(skuMetadata.info);
        extraInfo = GsonHelper.GSON_NO_EMPTY_STRING.toJson(skuMetadata.extraInfo);
        isDefault = 0;
        isDeleted = 0;
        hidden = skuMetadata.hidden;
    }

    public static Builder builder() {
        return new Builder();
    }

    public final long getSkuId() {
        return skuId;
    }

    public final String getSubType() {
        return subType;
    }

    public final String getSkuName() {
        return skuName;
    }

    public final String getSkuLongName() {
        return skuLongName;
    }

    public final String getVendor() {
        return vendor;
    }

    public final long getLastModified() {
        return lastModified;
    }

    public final String getInfo() {
        return info;
    }

    public final String getSkuGuid() {
        return skuGuid;
    }

    public final String getType() {
        return type;
    }

    public final String getExtraInfo() {
        return extraInfo;
    }

    /**
     * Some column names differ from field names: skuName goes to name, skuLongName to longName,
     * type to featureType and subType to featureSubtype, and SkuDao.readList reads the same names
     * back. productId is not among the written columns.
     */
    public final ContentValues toContentValues() {
        final ContentValues values = new ContentValues();
        values.put("skuId", skuId);
        values.put("skuGuid", skuGuid);
        values.put("name", skuName);
        values.put("longName", skuLongName);
        values.put("isDefault", isDefault);
        values.put("vendor", vendor);
        values.put("startDate", startDate);
        values.put("endDate", endDate);
        values.put("featureType", type);
        values.put("featureSubtype", subType);
        values.put("lastModified", lastModified);
        values.put("info", info);
        values.put("customerId", customerId);
        values.put("isDeleted", isDeleted);
        values.put("extraInfo", extraInfo);
        values.put("hidden", hidden);
        return values;
    }

    /**
     * Obtained only through Sku.builder(); each setter stores its value as given and returns this
     * for chaining, and build() can be called again, each time giving a new Sku from the current
     * values.
     */
    public static final class Builder {
        /**
         * Numeric fields start at -1 and strings at "", so a field that is never set reads as -1
         * or empty rather than 0 or null.
         */
        private long skuId = -1L;
        private String type = "";
        private String subType = "";
        private String skuName = "";
        private String skuLongName = "";
        private String skuGuid = "";
        private String vendor = "";
        private long startDate = -1L;
        private long endDate = -1L;
        private long lastModified = -1L;
        private long customerId = -1L;
        private String productId = "";
        private String info = "";
        private String extraInfo = "";
        /**
         * Both flags start at 0, so a built Sku is neither default nor deleted unless
         * setDefault(1) or setDeleted(1) is called.
         */
        private int isDefault = 0;
        private int isDeleted = 0;
        private String hidden = "";

        private Builder() {
        }

        public final Builder setSkuId(long skuId) {
            this.skuId = skuId;
            return this;
        }

        public final Builder setType(String type) {
            this.type = type;
            return this;
        }

        public final Builder setSubType(String subType) {
            this.subType = subType;
            return this;
        }

        public final Builder setSkuName(String skuName) {
            this.skuName = skuName;
            return this;
        }

        public final Builder setSkuLongName(String skuLongName) {
            this.skuLongName = skuLongName;
            return this;
        }

        public final Builder setSkuGuid(String skuGuid) {
            this.skuGuid = skuGuid;
            return this;
        }

        public final Builder setVendor(String vendor) {
            this.vendor = vendor;
            return this;
        }

        public final Builder setStartDate(long startDate) {
            this.startDate = startDate;
            return this;
        }

        public final Builder setEndDate(long endDate) {
            this.endDate = endDate;
            return this;
        }

        public final Builder setLastModified(long lastModified) {
            this.lastModified = lastModified;
            return this;
        }

        public final Builder setCustomerId(long customerId) {
            this.customerId = customerId;
            return this;
        }

        public final Builder setInfo(String info) {
            this.info = info;
            return this;
        }

        public final Builder setExtraInfo(String extraInfo) {
            this.extraInfo = extraInfo;
            return this;
        }

        // Any value other than 1 is stored as 0.
        public final Builder setDefault(int isDefault) {
            this.isDefault = isDefault != 1 ? 0 : 1;
            return this;
        }

        // Any value other than 1 is stored as 0.
        public final Builder setDeleted(int isDeleted) {
            this.isDeleted = isDeleted != 1 ? 0 : 1;
            return this;
        }

        public final Builder setHidden(String hidden) {
            this.hidden = hidden;
            return this;
        }

        /**
         * No field is validated here, unlike ProductMask.Builder; an empty or null skuGuid passes
         * and is written as is by toContentValues.
         */
        public final Sku build() {
            return new Sku(this);
        }
    }
}
