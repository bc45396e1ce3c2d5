package com.renvivel.perfectlib.ph.database.ymk.makeup;

import com.renvivel.perfectlib.ph.database.ymk.look.LookContract;
import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.DownloadFolderHelper;
import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.download.DownloadMetadata;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The metadata of one makeup item or look as the server's item list gives it (guid, type, name,
 * lastModified, downloadurl, statusCode, and the reference_elements a look uses: [{guid, size}]); kept as
 * its JSON so it can be cached as is. As a download it lands in the makeup download folder.
 */
public final class MakeupItem implements DownloadMetadata {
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

    /** The item's type as the server names it ("Look", "NailLook", "Earrings", "EyeWear", or an element's type). */
    public String getType() {
        return rawData.optString("type", "");
    }

    /** The elements (other makeup items) a look uses, from its "reference_elements"; empty when it names none. */
    public List<ReferenceElement> getReferenceElements() {
        final JSONArray elements = rawData.optJSONArray("reference_elements");
        if (elements == null) {
            return Collections.emptyList();
        }
        final List<ReferenceElement> result = new ArrayList<>(elements.length());
        for (int i = 0; i < elements.length(); ++i) {
            final JSONObject element = elements.optJSONObject(i);
            if (element != null && !element.optString("guid", "").isEmpty()) {
                result.add(new ReferenceElement(element.optString("guid"), element.optLong("size", 0L)));
            }
        }
        return result;
    }

    @Override
    public long getDownloadId() {
        return rawData.optLong("mkId", 0L);
    }

    @Override
    public String getExtraString() {
        return DownloadFolderHelper.Folder.MAKEUP;
    }

    /** One element a look references: the element item's guid and its download size. */
    public static final class ReferenceElement {
        public final String referenceId;
        public final long size;

        ReferenceElement(String referenceId, long size) {
            this.referenceId = referenceId;
            this.size = size;
        }
    }
}
