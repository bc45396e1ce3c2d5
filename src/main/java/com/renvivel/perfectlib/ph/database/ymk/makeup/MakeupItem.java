package com.renvivel.perfectlib.ph.database.ymk.makeup;

import com.renvivel.perfectlib.ph.database.ymk.look.LookContract;

import org.json.JSONObject;

import java.text.ParseException;

/**
 * The metadata of one makeup item or look as the server's item list gives it (guid, type, name,
 * lastModified, downloadurl, statusCode); kept as its JSON so it can be cached as is.
 */
public final class MakeupItem {
    private final JSONObject rawData;

    public MakeupItem(JSONObject json) throws ParseException {
        if (json == null || json.optString("guid", "").isEmpty()) {
            throw new ParseException("makeup item without guid: " + json, 0);
        }
        this.rawData = json;
    }

    public String getGuid() {
        return rawData.optString("guid", "");
    }

    /** The key the item is cached under: its guid, the key the cache is read by. */
    public String getKey() {
        return getGuid();
    }

    /** 0 when the server found the item. */
    public int getStatusCode() {
        return rawData.optInt("statusCode", -1);
    }

    public JSONObject getRawData() {
        return rawData;
    }

    /** Null or not found on the server (any status code other than 0). */
    public static boolean isInvalid(MakeupItem item) {
        return item == null || item.getStatusCode() != 0;
    }

    /** The look category of the item's type; null when the type is no look type. */
    public LookContract.Category getCategory() {
        return LookContract.Category.of(rawData.optString("type", ""));
    }

    public long getLastModified() {
        return rawData.optLong("lastModified", 0L);
    }

    public String getName() {
        return rawData.optString("name", "");
    }

    public String getDescription() {
        return rawData.optString("description", "");
    }

    public String getThumbnail() {
        return rawData.optString("thumbnail", "");
    }

    public String getDownloadUrl() {
        return rawData.optString("downloadurl", "");
    }
}
