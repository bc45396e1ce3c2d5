/*
 * Holds a decoded response made of a message digest and a list of items, each item a guid with a
 * last-modified time. Gson fills the fields by reflection after the no-arg constructor runs, so
 * the constructor's values stay for any key missing from the JSON.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.nailLook;

import com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager.GsonBaseResponse;
import com.renvivel.perfectlib.ymk.utility.Nulls;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public final class NailLookResponse extends GsonBaseResponse {
    @SerializedName("messagedigest")
    private final String messageDigest;
    private final List<NailLookItem> items;

    public NailLookResponse() {
        messageDigest = "";
        items = Collections.emptyList();
    }

    public final String getMessageDigest() {
        return Nulls.toEmpty(messageDigest);
    }

    /**
     * A JSON null for "items" can leave the field null; this returns an empty list then, and
     * otherwise a read-only view of the decoded list.
     */
    public final List<NailLookItem> getItems() {
        return items != null ? Collections.unmodifiableList(items) : Collections.<NailLookItem> emptyList();
    }

    public static final class NailLookItem {
        public final String guid;
        public final long lastModified;

        NailLookItem() {
            guid = "";
            lastModified = 0;
        }
    }
}
