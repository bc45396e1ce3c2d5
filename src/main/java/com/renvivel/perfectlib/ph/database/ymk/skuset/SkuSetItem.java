/*
 * Immutable value for one SkuSetItem row, tying a SKU guid and an item guid to a sku set id. It is
 * built through the nested Builder, read by SkuSetItemDao from cursor rows and turned back into
 * ContentValues for inserts; unlike SkuSet, its metadata stays a raw string with no parsing.
 */
package com.renvivel.perfectlib.ph.database.ymk.skuset;

import android.content.ContentValues;

public final class SkuSetItem {

    private final String skuSetId;
    private final String skuGuid;
    private final String itemGuid;
    private final String metadata;

    public SkuSetItem(Builder builder) {
        this.skuSetId = builder.skuSetId;
        this.skuGuid = builder.skuGuid;
        this.itemGuid = builder.itemGuid;
        this.metadata = builder.metadata;
    }

    public final String getSkuGuid() {
        return skuGuid;
    }

    public final String getItemGuid() {
        return itemGuid;
    }

    /**
     * Keys must match the column names querySkuSetItems reads; any field never set on the builder
     * is written as a null value.
     */
    public final ContentValues toContentValues() {
        final ContentValues values = new ContentValues();
        values.put("SkuSetId", this.skuSetId);
        values.put("SkuGuid", this.skuGuid);
        values.put("ItemGuid", this.itemGuid);
        values.put("Metadata", this.metadata);
        return values;
    }

    public static final class Builder {

        private final String skuSetId;
        private String skuGuid;
        private String itemGuid;
        private String metadata;

        /**
         * Only the sku set id is fixed at construction; the guids and metadata stay null until
         * their setters run.
         */
        public Builder(String skuSetId) {
            this.skuSetId = skuSetId;
        }

        public final Builder setSkuGuid(String skuGuid) {
            this.skuGuid = skuGuid;
            return this;
        }

        public final Builder setItemGuid(String itemGuid) {
            this.itemGuid = itemGuid;
            return this;
        }

        public final Builder setMetadata(String metadata) {
            this.metadata = metadata;
            return this;
        }

        public final SkuSetItem build() {
            return new SkuSetItem(this);
        }
    }
}
