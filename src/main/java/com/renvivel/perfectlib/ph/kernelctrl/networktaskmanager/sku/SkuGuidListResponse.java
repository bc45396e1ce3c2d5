/*
 * Decodes a message digest and a "skus" array, each entry a SKU guid with a last-modified time;
 * getSkus returns the decoded list itself.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.sku;

import com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager.GsonBaseResponse;
import com.renvivel.perfectlib.ymk.utility.Nulls;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public final class SkuGuidListResponse extends GsonBaseResponse {
    @SerializedName("messagedigest")
    private final String messageDigest;
    private final List<SkuGuidEntry> skus;

    SkuGuidListResponse() {
        messageDigest = "";
        skus = Collections.emptyList();
    }

    public final String getMessageDigest() {
        // The digest goes through Nulls.toEmpty before it is returned.
        return Nulls.toEmpty(messageDigest);
    }

    public final List<SkuGuidEntry> getSkus() {
        return skus;
    }

    public final static class SkuGuidEntry {
        /**
         * The JSON key "skuGUID" fills the field skuGuid; without this annotation Gson would look
         * for "skuGuid".
         */
        @SerializedName("skuGUID")
        private final String skuGuid;
        private final long lastModified;

        SkuGuidEntry() {
            skuGuid = "";
            // -1 remains when "lastModified" is absent.
            lastModified = -1L;
        }

        public final String getSkuGuid() {
            return skuGuid;
        }

        public final long getLastModified() {
            return lastModified;
        }

        @Override
        public final String toString() {
            // Prints only the guid, e.g. "skuGuid=abc".
            return "skuGuid=" + skuGuid;
        }
    }
}
