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
    /** No item: no guid and no status, so it counts as invalid. */
    public static final MakeupItem EMPTY = new MakeupItem();

    private final JSONObject rawData;

    private MakeupItem() {
        this.rawData = new JSONObject();
    }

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

    /** The guid of the look the item is: the item's own guid. */
    public String getLookGuid() {
        return getGuid();
    }

    /** The guid its download is keyed by: the item's own guid. */
    public String getDownloadGuid() {
        return getGuid();
    }

    /** The size of the item's zip in bytes (downloadFileSize), 0 when not given. */
    public long getFileSize() {
        return rawData.optLong("downloadFileSize", 0L);
    }

    /** The fun sticker the look wears (funStickerId, as LookDao reads it from the stored metadata); "" for none. */
    public String getFunStickerId() {
        return rawData.optString("funStickerId", "");
    }

    /** The elements (other makeup items) the look is made of, each downloaded on its own (reference_elements: guid and size of each); empty for none. */
    public List<ItemRef> getItems() {
        final JSONArray items = rawData.optJSONArray("reference_elements");
        if (items == null) {
            return Collections.emptyList();
        }
        final List<ItemRef> refs = new ArrayList<>();
        for (int i = 0; i < items.length(); i++) {
            final JSONObject item = items.optJSONObject(i);
            if (item != null && !item.optString("guid", "").isEmpty()) {
                refs.add(new ItemRef(item.optString("guid"), item.optLong("size", 0L)));
            }
        }
        return refs;
    }

    /** The parser of the look's zip info (MakeupTemplateParser). */
    public MakeupTemplateParser getTemplateParser() {
        return MakeupTemplateParser.INSTANCE;
    }

    /** The look's info (info: its filter and background guids); empty when it has none. */
    public JSONObject getInfo() {
        final JSONObject info = rawData.optJSONObject("info");
        return info != null ? info : new JSONObject();
    }

    /** The look's info as text, as the LookInfo row keeps it in its extra data; "" when it has none. */
    public String getExtra() {
        final JSONObject info = rawData.optJSONObject("info");
        return info != null ? info.toString() : "";
    }

    /** The background the look is worn with (its info's backgroundGUID); "" for none. */
    public String getBackgroundGuid() {
        return getInfo().optString("backgroundGUID", "");
    }

    /** The item's type as the server names it ("Look", "NailLook", "Earrings", "EyeWear", or an element's type). */
    public String getType() {
        return rawData.optString("type", "");
    }

    /** The item's id on the server (mkId), which keys its download folder beside its guid. */
    @Override
    public long getDownloadId() {
        return rawData.optLong("mkId", 0L);
    }

    /** The folder of the item's downloads: the makeup folder. */
    @Override
    public String getExtraString() {
        return DownloadFolderHelper.Folder.MAKEUP;
    }

    /** One element a look is made of: the element item's guid and the size of its download. */
    public static final class ItemRef {
        public final String id;
        public final long size;

        public ItemRef(String id, long size) {
            this.id = id;
            this.size = size;
        }
    }
}
