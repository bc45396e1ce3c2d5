/*
 * Decodes a message digest plus a "result" array of SKU records, each with guid, type and
 * last-modified time. getMessageDigest passes the digest through Nulls.toEmpty, while getResult
 * returns the decoded list itself rather than a copy.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.sku;

import com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager.GsonBaseResponse;
import com.renvivel.perfectlib.ymk.utility.Nulls;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public final class SkuDigestResponse extends GsonBaseResponse {
    @SerializedName("messagedigest")
    private final String messageDigest;
    private final List<SkuRecord> result;

    SkuDigestResponse() {
        messageDigest = "";
        result = Collections.emptyList();
    }

    public final String getMessageDigest() {
        return Nulls.toEmpty(messageDigest);
    }

    public final List<SkuRecord> getResult() {
        return result;
    }

    public final static class SkuRecord {
        private final String guid;
        private final String type;
        private final long lastModified;

        SkuRecord() {
            guid = "";
            type = "";
            // -1 is left when "lastModified" is missing.
            lastModified = -1L;
        }

        public final String getGuid() {
            return guid;
        }

        public final long getLastModified() {
            return lastModified;
        }

        @Override
        public final String toString() {
            // Leaves out lastModified; only guid and type appear, e.g. "guid=g1, type=t".
            return "guid=" + guid + ", type=" + type;
        }
    }
}
