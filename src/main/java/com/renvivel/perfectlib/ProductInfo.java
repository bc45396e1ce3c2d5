/*
 * Builds a read-only description of one product from either a Sku row or a BackgroundInfo,
 * resolving name, long name, vendor and a thumbnail URL through DownloadImageHelper for the given
 * image source. The Sku constructors parse the SKU's info and extra-info JSON with Gson; the
 * background constructor fixes the effect to BACKGROUND and uses a parsed payload instead. The SKU
 * list starts empty and is filled later through addSkus, and callers see it through an
 * unmodifiable view.
 */
package com.renvivel.perfectlib;

import android.text.TextUtils;

import com.renvivel.common.gson.GsonHelper;
import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.hc.kernelctrl.networktaskmanager.DownloadImageHelper;
import com.renvivel.perfectlib.ph.database.ymk.background.BackgroundInfo;
import com.renvivel.perfectlib.ph.database.ymk.sku.Sku;
import com.renvivel.perfectlib.ph.database.ymk.sku.SkuMetadata;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.sku.SkuListResponse;
import com.renvivel.perfectlib.ph.template.RoomJson;
import com.renvivel.perfectlib.ymk.model.BeautyMode;
import com.renvivel.perfectlib.ymk.model.ItemSubType;
import com.renvivel.perfectlib.ymk.utility.Nulls;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public final class ProductInfo {
    final BeautyMode beautyMode;
    final SkuMetadata.ExtraInfo.EyewearInfo eyewearInfo;
    final String guid;
    final Configuration.ImageSource imageSource;
    final String mappedId;
    private final String name;
    private final String longName;
    final PerfectEffect perfectEffect;
    /**
     * A synchronized list, so addSkus and reads through getSkus can happen on different threads;
     * insertion order is kept.
     */
    private final List<SkuInfo> skus = Collections.synchronizedList(new LinkedList<>());
    private final String thumbnailUrl;
    private final String vendor;

    final void addSkus(List<SkuInfo> list) {
        // Appends to any SKUs already present; calling it twice with the same list stores those
        // entries twice.
        this.skus.addAll(list);
    }

    public final String getGuid() {
        // Returns mappedId, not the guid field that holds the SKU or background guid.
        return this.mappedId;
    }

    public final String getLongName() {
        return this.longName;
    }

    public final String getName() {
        return this.name;
    }

    public final PerfectEffect getPerfectEffect() {
        return this.perfectEffect;
    }

    public final List<SkuInfo> getSkus() {
        // A live read-only view: later addSkus calls show up in it, and any attempt to change it
        // throws UnsupportedOperationException.
        return Collections.unmodifiableList(this.skus);
    }

    public final String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    public final String getVendor() {
        return this.vendor;
    }

    ProductInfo(BeautyMode beautyMode, String mappedId, Sku sku, Configuration.ImageSource imageSource) {
        // Derives the PerfectEffect from the beauty mode and the SKU's sub-type, then hands off to
        // the PerfectEffect constructor.
        this(PerfectEffect.of(beautyMode, ItemSubType.of(beautyMode, sku.getSubType())), mappedId, sku, imageSource);
    }

    ProductInfo(PerfectEffect perfectEffect, String mappedId, Sku sku, Configuration.ImageSource imageSource) {
        this.perfectEffect = perfectEffect;
        this.beautyMode = perfectEffect.beautyMode;
        this.mappedId = mappedId;
        this.imageSource = imageSource;
        this.guid = Nulls.toEmpty(sku.getSkuGuid());
        this.name = Nulls.toEmpty(sku.getSkuName());
        this.longName = Nulls.toEmpty(sku.getSkuLongName());
        this.vendor = Nulls.toEmpty(sku.getVendor());
        // Gson returns null for a null JSON string, so info may be null; that case then fails in
        // the try block below.
        SkuMetadata.Info info = GsonHelper.GSON.fromJson(sku.getInfo(), SkuMetadata.Info.class);
        RoomJson.SkuItem skuItem;
        try {
            // Takes the first SKU item of the first room entry; a null info, missing room or empty
            // list throws, and the catch below handles every such case.
            skuItem = info.room.skus.get(0).sku.get(0);
        } catch (Throwable th) {
            Log.e("ProductInfo", "this SKU without room info, id=" + sku.getSkuGuid());
            // Falls back to the shared empty item so the three path lookups below still run.
            skuItem = RoomJson.SkuItem.EMPTY;
        }
        String thumbnailPath = DownloadImageHelper.getImagePath(imageSource, skuItem.getThumbnailPath(sku));
        String menuPopupPath = DownloadImageHelper.getImagePath(imageSource, skuItem.getMenuPopupPath(sku));
        String menuPath = DownloadImageHelper.getImagePath(imageSource, skuItem.getMenuPath(sku));
        // Prefers the thumbnail, then the menu popup, then the menu path; for example, an empty
        // thumbnail and a non-empty popup give the popup path, while all three empty give the menu
        // path as it is.
        if (!TextUtils.isEmpty(thumbnailPath)) {
            this.thumbnailUrl = thumbnailPath;
        } else if (!TextUtils.isEmpty(menuPopupPath)) {
            this.thumbnailUrl = menuPopupPath;
        } else {
            this.thumbnailUrl = menuPath;
        }
        SkuMetadata.ExtraInfo extraInfo = GsonHelper.GSON.fromJson(sku.getExtraInfo(), SkuMetadata.ExtraInfo.class);
        // eyewearInfo stays null when the extra-info JSON is null or parses to nothing.
        this.eyewearInfo = extraInfo == null ? null : extraInfo.eyewearInfo;
    }

    /**
     * Background entries have no Sku, so the effect is fixed to BACKGROUND and the vendor is
     * always empty.
     */
    ProductInfo(String mappedId, BackgroundInfo backgroundInfo, Configuration.ImageSource imageSource) {
        this.perfectEffect = PerfectEffect.BACKGROUND;
        this.beautyMode = this.perfectEffect.beautyMode;
        this.mappedId = mappedId;
        this.imageSource = imageSource;
        this.guid = Nulls.toEmpty(backgroundInfo.guid);
        SkuListResponse.SkuPayload payload = backgroundInfo.getParsedPayload();
        // With a parsed payload, name, description and thumbnail come from its data and the
        // thumbnail goes through DownloadImageHelper; without one, the names stay empty and the
        // background's own thumbnail path is used unchanged.
        if (payload != null) {
            this.name = Nulls.toEmpty(payload.data.name);
            this.longName = Nulls.toEmpty(payload.data.description);
            this.thumbnailUrl = DownloadImageHelper.getImagePath(imageSource, payload.data.thumbnail);
        } else {
            this.name = "";
            this.longName = "";
            this.thumbnailUrl = backgroundInfo.getThumbnailPath();
        }
        this.vendor = "";
        this.eyewearInfo = null;
    }

    @Override
    public final String toString() {
        // Includes both guid and mappedId, which can differ, together with the current SKU list.
        return "guid:" + this.guid + ", mappedID:" + this.mappedId + ", items:" + this.skus;
    }
}
