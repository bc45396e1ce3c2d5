/*
 * Decodes a "result" array of entries, each carrying a SKU-set payload with item guid pairs and
 * raw pattern objects. getPayloads flattens the entries to their payloads, and
 * getSupportedPatternGuids pulls guid strings out of the untyped pattern JSON. Constructor values
 * apply for keys absent from the JSON.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.response;

import android.text.TextUtils;

import com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager.GsonBaseResponse;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PayloadListResponse extends GsonBaseResponse {
    private final List<PayloadEntry> result = Collections.emptyList();

    /**
     * Returns a read-only view, so callers can read entries but cannot add or remove them.
     */
    public final List<PayloadEntry> getResult() {
        return Collections.unmodifiableList(result);
    }

    /**
     * Builds a new list with one element per entry, in order; an entry with no "payload" key keeps
     * its constructor null, so the list can hold nulls.
     */
    public final List<SkuSetPayload> getPayloads() {
        final List<SkuSetPayload> ret = new ArrayList<SkuSetPayload>();
        for (PayloadEntry entry : result)
            ret.add(entry.payload);

        return ret;
    }

    public final static class PayloadEntry {
        public final String guid;
        public final String type;
        public final SkuSetPayload payload;
        public final String expiredDate;
        public final long lastModified;

        public PayloadEntry() {
            guid = "";
            type = "";
            payload = null;
            expiredDate = "";
            lastModified = 0L;
        }
    }

    public final static class SkuSetPayload {
        @SerializedName("skuset_id")
        public final String skuSetId;
        public final String type;
        public final String name;
        public final String thumbnail;
        @SerializedName("shopping_url")
        public final String shoppingUrl;
        public final String vendor;
        @SerializedName("customer_id")
        public final String customerId;
        @SerializedName("makeup_version")
        public final String makeupVersion;
        public final long lastModified;
        private final List<SkuItemGuids> items;
        @SerializedName("supported_patterns")
        public final List<JsonObject> supportedPatterns;
        public final List<JsonObject> wearingStyle;

        SkuSetPayload() {
            skuSetId = "";
            type = "";
            name = "";
            thumbnail = "";
            shoppingUrl = "";
            vendor = "";
            customerId = "";
            makeupVersion = "";
            lastModified = 0L;
            items = Collections.emptyList();
            supportedPatterns = Collections.emptyList();
            wearingStyle = Collections.emptyList();
        }

        /**
         * Read-only view of the pairs decoded from the "items" key.
         */
        public final List<SkuItemGuids> getItems() {
            return Collections.unmodifiableList(items);
        }

        /**
         * Returns an empty list when the patterns are null or empty. For patterns
         * [{"pattern_guid":"a"},{"pattern_guid":""},{}] the result is ["a"]: the empty string and
         * the missing key are both dropped.
         */
        public final List<String> getSupportedPatternGuids() {
            if (this.supportedPatterns == null || this.supportedPatterns.isEmpty()) {
                return Collections.emptyList();
            }

            final List<String> ret = new ArrayList<String>(this.supportedPatterns.size());
            for (JsonObject pattern : this.supportedPatterns) {
                final JsonElement patternGuid = pattern.get("pattern_guid");
                // A missing key gives null, and a JSON null or nested object is not a
                // JsonPrimitive, so these are skipped before getAsString is called.
                if (patternGuid instanceof JsonPrimitive) {
                    final String pattern_guid = patternGuid.getAsString();
                    if (!TextUtils.isEmpty(pattern_guid)) {
                        ret.add(pattern_guid);
                    }
                }
            }

            return ret;
        }
    }

    public final static class SkuItemGuids {
        @SerializedName("sku_guid")
        public final String skuGuid;
        @SerializedName("item_guid")
        public final String itemGuid;

        SkuItemGuids() {
            skuGuid = "";
            itemGuid = "";
        }
    }
}
