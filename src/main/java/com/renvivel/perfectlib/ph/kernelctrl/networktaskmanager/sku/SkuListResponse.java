/*
 * Decodes a "result" array of SKU entries whose "payload" nests a "data" object (name, "desc",
 * thumbnail) and a "makeup" object with background and foreground lists of layer images. Each
 * layer image carries two flags, a best display frame, image and imageUrl strings and an align
 * mode. getResult returns a read-only view of the entries.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.sku;

import com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager.GsonBaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public final class SkuListResponse extends GsonBaseResponse {
    private final List<SkuEntry> result = Collections.emptyList();

    public final List<SkuEntry> getResult() {
        return Collections.unmodifiableList(result);
    }

    public final static class SkuEntry {
        public final String guid;
        public final String type;
        public final SkuPayload payload;
        public final String expiredDate;
        public final long lastModified;

        public SkuEntry() {
            guid = "";
            type = "";
            // Stays null when the entry has no "payload" key, so callers must check it before
            // reading data or makeup.
            payload = null;
            expiredDate = "";
            lastModified = 0L;
        }
    }

    public final static class SkuPayload {
        /**
         * Field initializers give an empty SkuInfo2 and LayerLists when "data" or "makeup" is
         * absent.
         */
        public final SkuInfo2 data = new SkuInfo2();
        public final LayerLists makeup = new LayerLists();
    }

    public final static class LayerLists {
        public final List<LayerImage> background = Collections.emptyList();
        public final List<LayerImage> foreground = Collections.emptyList();

        LayerLists() {
        }
    }

    public final static class SkuInfo2 {
        public final String name;
        /**
         * The JSON key "desc" fills description.
         */
        @SerializedName("desc")
        public final String description;
        public final String thumbnail;

        SkuInfo2() {
            name = "";
            description = "";
            thumbnail = "";
        }
    }

    public final static class LayerImage {
        public final boolean enabled;
        public final boolean animated;
        public final int bestDisplayFrame;
        public final String image;
        public final String imageUrl;
        public final String alignMode;

        LayerImage() {
            enabled = false;
            animated = false;
            bestDisplayFrame = 0;
            image = "";
            imageUrl = "";
            alignMode = "";
        }
    }
}
