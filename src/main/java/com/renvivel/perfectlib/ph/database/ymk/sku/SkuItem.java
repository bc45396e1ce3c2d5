/*
 * Holds one SKU item as it is stored in the database: guids, URLs, names, thumbnail paths,
 * slider-hiding flags and an extraData JSON string describing the pattern or wearing style the
 * item belongs to. Instances come from the Builder, field by field, or from a SkuMetadata.SkuItem,
 * where buildExtraData looks up SKU types in the database to choose the extraData form.
 * toContentValues writes every field back under its column name. getParsedExtraData parses
 * extraData once and caches it; getPatternGuid and getPatternGeneralGuid read guids from it and
 * fall back to itemGuid.
 */
package com.renvivel.perfectlib.ph.database.ymk.sku;

import android.content.ContentValues;

import com.renvivel.common.gson.GsonHelper;
import com.renvivel.common.utility.Log;
import com.renvivel.common.utility.MoreCollections;
import com.renvivel.perfectlib.hc.YMKDatabase;
import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData;
import com.renvivel.perfectlib.ph.template.makeup.MakeupItem;
import com.renvivel.perfectlib.ymk.model.SkuBeautyMode;
import com.google.common.base.Optional;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public final class SkuItem {

    /**
     * Log tag used by the debug lines in buildExtraData.
     */
    private static String TAG = "SkuItem";

    /**
     * item guid
     */
    private final String itemGuid;

    /**
     * sku guid
     */
    private final String skuGuid;

    /**
     * hot or not
     */
    private final int hot;

    /**
     * free sample url
     */
    private final String freeSampleUrl;

    /**
     * shopping url
     */
    private final String shoppingUrl;

    /**
     * more info url
     */
    private final String moreInfoUrl;

    /**
     * description of item
     */
    private final String itemDescription;

    /**
     * customer info
     */
    private final String customerInfo;

    /**
     * deleted or not, default 0
     */
    private final int isDeleted;

    /**
     * item thumbnail
     */
    private final String itemThumbnailPath;

    /**
     * indexed item thumbnail
     */
    private final String itemThumbnailIndexedPath;

    /**
     * palette thumbnail
     */
    private final String itemPaletteThumbnail;

    /**
     * list of color
     */
    private final String displayColorList;

    /**
     * color number
     */
    private final String colorNumber;

    /**
     * name of item
     */
    private final String itemName;

    /**
     * long display name of item
     */
    private final String itemLongName;

    /**
     * Hide intensity slider for this item
     */
    private final String isIntensitySliderHidden;

    /**
     * Hide radius slider for this item
     */
    private final String isRadiusSliderHidden;

    /**
     * Hide hidden intensity slider for this item
     */
    private final String isHiddenIntensitySliderHidden;

    /**
     * Hide shine intensity slider for this item
     */
    private final String isShineIntensitySliderHidden;

    /**
     * Extra data in json String
     */
    private final String extraData;

    /**
     * Cache filled on the first call to the synchronized getParsedExtraData; it stays null until
     * then.
     */
    private ExtraData parsedExtraData;

    /**
     * Copies the builder's fields; isDeleted is set to 0 here whatever the builder holds.
     */
    private SkuItem(Builder builder) {
        //noinspection ConstantConditions
        itemGuid = builder.itemGuid;
        //noinspection ConstantConditions
        skuGuid = builder.skuGuid;
        hot = builder.hot;
        freeSampleUrl = builder.freeSampleUrl;
        shoppingUrl = builder.shoppingUrl;
        moreInfoUrl = builder.moreInfoUrl;
        itemDescription = builder.itemDescription;
        customerInfo = builder.customerInfo;
        isDeleted = 0;
        itemThumbnailPath = builder.itemThumbnailPath;
        itemThumbnailIndexedPath = builder.itemThumbnailIndexedPath;
        itemPaletteThumbnail = builder.itemPaletteThumbnail;
        displayColorList = builder.displayColorList;
        //noinspection ConstantConditions
        colorNumber = builder.colorNumber;
        itemName = builder.itemName;
        itemLongName = builder.itemLongName;
        isIntensitySliderHidden = builder.isIntensitySliderHidden;
        isRadiusSliderHidden = builder.isRadiusSliderHidden;
        isHiddenIntensitySliderHidden = builder.isHiddenIntensitySliderHidden;
        isShineIntensitySliderHidden = builder.isShineIntensitySliderHidden;
        extraData = builder.extraData;
    }

    /**
     * Builds from metadata; item.info and item.info.itemContent are used without null checks, so
     * both must be present.
     */
    public SkuItem(final String skuGuid, final SkuMetadata.SkuItem item) {
        this.itemGuid = item.itemGUID;
        this.skuGuid = skuGuid;
        // The boolean is stored as 1 or 0, the form isHot and the isHot column expect.
        this.hot = item.hot ? 1 : 0;
        freeSampleUrl = item.freeSampleURL;
        shoppingUrl = item.shoppingURL;
        moreInfoUrl = item.moreInfoURL;
        itemDescription = item.itemDescription;
        // A missing customerInfo becomes "" rather than null; otherwise its toString form is
        // stored.
        customerInfo = item.customerInfo == null ? "" : item.customerInfo.toString();
        isDeleted = 0;
        itemThumbnailPath = item.info.itemContent.getItemThumbnailPath();
        itemThumbnailIndexedPath = item.info.itemContent.getItemThumbnailIndexedPath();
        itemPaletteThumbnail = item.info.itemContent.getItemPaletteThumbnail();
        displayColorList = item.info.itemContent.getDisplayColorList();
        // Takes the first palette's colour number; when MoreCollections.isEmpty reports no
        // palettes, the value is "".
        colorNumber = MoreCollections.isEmpty(item.info.itemContent.palettes) ? "" : item.info.itemContent.palettes
                .get(0).attr_color_number;
        itemName = item.info.itemContent.getItemName();
        itemLongName = item.info.itemContent.getItemLongName();
        isIntensitySliderHidden = item.info.itemContent.getIntensitySliderHidden();
        isRadiusSliderHidden = item.info.itemContent.getRadiusSliderHidden();
        isHiddenIntensitySliderHidden = item.info.itemContent.getHiddenIntensitySliderHidden();
        isShineIntensitySliderHidden = item.info.itemContent.getShineIntensitySliderHidden();
        // Must stay after the itemGuid assignment, because buildExtraData compares pattern guids
        // against itemGuid.
        this.extraData = buildExtraData(item);
    }

    /**
     * Returns the JSON for the first pattern whose SKU exists and whose guid matches this item.
     * Failing that, it returns the wearing-style form when info has patterns or a wearing style,
     * and null otherwise. The readable database is fetched once per pattern.
     */
    private String buildExtraData(SkuMetadata.SkuItem skuItem) {

        //Check to which pattern the item belongs
        List<MakeupItem> items = skuItem.info.itemContent.patterns;
        if (!MoreCollections.isEmpty(items)) {
            for (MakeupItem makeupItem : items) {
                // A pattern whose sku guid has no row in the SKU table is skipped, even if its
                // guid would match this item.
                Optional<Sku> optSku = SkuDao.get(YMKDatabase.getReadableDatabase(), makeupItem.attr_sku_guid);
                if (optSku.isPresent()) {
                    String typeStr = optSku.get().getType();
                    // True only when the SKU type string equals the toString of BRACELET, WATCH or
                    // RING; getType must not return null here.
                    boolean accessoryMask = typeStr.equals(SkuBeautyMode.FeatureType.BRACELET.toString())
                            || typeStr.equals(SkuBeautyMode.FeatureType.WATCH.toString())
                            || typeStr.equals(SkuBeautyMode.FeatureType.RING.toString());

                    // The first matching pattern decides the result, and later patterns are not
                    // checked.
                    if (itemGuid.equals(makeupItem.attr_guid)) {
                        // The pattern mask could possibly be either 2d mask or 3d mask.
                        if (!YMKPrimitiveData.TextureSupportedMode.of(makeupItem.attr_texture_supported_mode).contains(YMKPrimitiveData.TextureSupportedMode.REAL_3D) && !accessoryMask) {
                            Log.d(TAG, "pattern mask for others");
                            Gson gson = GsonHelper.GSON_NO_EMPTY_STRING;
                            return gson.toJson(new ExtraData(makeupItem.attr_patternGuid));
                        } else {
                            Log.d(TAG, "pattern mask for 3d object");
                            Gson gson = GsonHelper.GSON_NO_EMPTY_STRING;
                            return gson.toJson(new ExtraData(makeupItem, accessoryMask));
                        }
                    }
                }
            }
        }

        // Check to which wearingStyle the item belongs
        if (!(MoreCollections.isEmpty(skuItem.info.pattern) && skuItem.info.wearingStyle == null)) {
            Gson gson = GsonHelper.GSON_NO_EMPTY_STRING;
            return gson.toJson(new ExtraData(skuItem.info.pattern, skuItem.info.wearingStyle));
        }

        // With null extraData, getParsedExtraData gets null from Gson, so both pattern-guid
        // getters return itemGuid.
        return null;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getItemGuid() {
        return itemGuid;
    }

    public String getSkuGuid() {
        return skuGuid;
    }

    public boolean isHot() {
        // Any stored value other than 1 reads as not hot.
        return hot == 1;
    }

    public String getShoppingUrl() {
        return shoppingUrl;
    }

    public String getMoreInfoUrl() {
        return moreInfoUrl;
    }

    public String getItemThumbnailPath() {
        return itemThumbnailPath;
    }

    public String getItemName() {
        return itemName;
    }

    public String getColorNumber() {
        return colorNumber;
    }

    public String getItemLongName() {
        return itemLongName;
    }

    public String getCustomerInfo() {
        return customerInfo;
    }

    public String getExtraData() {
        return extraData;
    }

    /**
     * Synchronized so that concurrent first calls share one parsed object; when the parse gives
     * null, the cache stays null and each later call parses again.
     */
    synchronized public ExtraData getParsedExtraData() {
        if (parsedExtraData == null) {
            Gson gson = GsonHelper.GSON_NO_EMPTY_STRING;
            parsedExtraData = gson.fromJson(extraData, ExtraData.class);
        }
        return parsedExtraData;
    }

    /**
     * Pattern guid from extraData.pattern.guid,
     * or itemGuid if the extraData or its pattern is null.
     */
    public String getPatternGuid() {
        // Example: extraData built from a bare patternGuid has a null pattern, so this returns
        // itemGuid while getPatternGeneralGuid returns that patternGuid.
        ExtraData extraData = getParsedExtraData();
        if (extraData == null || extraData.pattern == null) {
            return itemGuid;
        }

        return extraData.pattern.guid;
    }

    /**
     * Pattern guid from extraData.patternGeneral.guid,
     * or itemGuid if the extraData or its patternGeneral is null.
     */
    public String getPatternGeneralGuid() {
        ExtraData extraData = getParsedExtraData();
        if (extraData == null || extraData.patternGeneral == null) {
            return itemGuid;
        }

        return extraData.patternGeneral.guid;
    }

    /**
     * The keys are the table's column names; hot goes in as the int 0 or 1, and extraData may be
     * null.
     */
    public ContentValues toContentValues() {
        ContentValues cv = new ContentValues();
        cv.put("itemGuid", itemGuid);
        cv.put("skuGuid", skuGuid);
        cv.put("isHot", hot);
        cv.put("freeSampleUrl", freeSampleUrl);
        cv.put("shoppingUrl", shoppingUrl);
        cv.put("moreInfoUrl", moreInfoUrl);
        cv.put("itemDescription", itemDescription);
        cv.put("customerInfo", customerInfo);
        cv.put("isDeleted", isDeleted);
        cv.put("itemThumbnailPath", itemThumbnailPath);
        cv.put("itemThumbnailIndexedPath", itemThumbnailIndexedPath);
        cv.put("itemPaletteThumbnail", itemPaletteThumbnail);
        cv.put("displayColorList", displayColorList);
        cv.put("colorNumber", colorNumber);
        cv.put("itemName", itemName);
        cv.put("itemLongName", itemLongName);
        cv.put("isIntensitySliderHidden", isIntensitySliderHidden);
        cv.put("isRadiusSliderHidden", isRadiusSliderHidden);
        cv.put("isHiddenIntensitySliderHidden", isHiddenIntensitySliderHidden);
        cv.put("isShineIntensitySliderHidden", isShineIntensitySliderHidden);
        cv.put("extraData", extraData);
        return cv;
    }

    /**
     * Every string defaults to "" except extraData, which stays null unless set, so such an item
     * has no pattern data and its guid getters return itemGuid.
     */
    public static final class Builder {
        private String itemGuid = "";
        private String skuGuid = "";
        private int hot = 0;
        private String freeSampleUrl = "";
        private String shoppingUrl = "";
        private String moreInfoUrl = "";
        private String itemDescription = "";
        private String customerInfo = "";
        private int deleted = 0;
        private String itemThumbnailPath = "";
        private String itemThumbnailIndexedPath = "";
        private String itemPaletteThumbnail = "";
        private String displayColorList = "";
        private String colorNumber = "";
        private String itemName = "";
        private String itemLongName = "";
        private String isIntensitySliderHidden = "";
        private String isRadiusSliderHidden = "";
        private String isHiddenIntensitySliderHidden = "";
        private String isShineIntensitySliderHidden = "";
        private String extraData;

        private Builder() {
        }

        public Builder setHot(int hot) {
            // Normalises the flag: setHot(1) stores 1, while setHot(2) or setHot(-1) stores 0.
            this.hot = hot == 1 ? 1 : 0;
            return this;
        }

        public Builder setItemGuid(String itemGuid) {
            this.itemGuid = itemGuid;
            return this;
        }

        public Builder setSkuGuid(String skuGuid) {
            this.skuGuid = skuGuid;
            return this;
        }

        public Builder setFreeSampleUrl(String freeSampleUrl) {
            this.freeSampleUrl = freeSampleUrl;
            return this;
        }

        public Builder setShoppingUrl(String shoppingUrl) {
            this.shoppingUrl = shoppingUrl;
            return this;
        }

        public Builder setMoreInfoUrl(String moreInfoUrl) {
            this.moreInfoUrl = moreInfoUrl;
            return this;
        }

        public Builder setItemThumbnailPath(String itemThumbnailPath) {
            this.itemThumbnailPath = itemThumbnailPath;
            return this;
        }

        public Builder setItemThumbnailIndexedPath(String itemThumbnailIndexedPath) {
            this.itemThumbnailIndexedPath = itemThumbnailIndexedPath;
            return this;
        }

        public Builder setItemPaletteThumbnail(String itemPaletteThumbnail) {
            this.itemPaletteThumbnail = itemPaletteThumbnail;
            return this;
        }

        public Builder setItemDescription(String itemDescription) {
            this.itemDescription = itemDescription;
            return this;
        }

        public Builder setDisplayColorList(String displayColorList) {
            this.displayColorList = displayColorList;
            return this;
        }

        public Builder setColorNumber(String colorNumber) {
            this.colorNumber = colorNumber;
            return this;
        }

        public Builder setItemName(String itemName) {
            this.itemName = itemName;
            return this;
        }

        public Builder setItemLongName(String itemLongName) {
            this.itemLongName = itemLongName;
            return this;
        }

        public Builder setIntensitySliderHidden(String hidden) {
            isIntensitySliderHidden = hidden;
            return this;
        }

        public Builder setRadiusSliderHidden(String hidden) {
            isRadiusSliderHidden = hidden;
            return this;
        }

        public Builder setHiddenIntensitySliderHidden(String hidden) {
            isHiddenIntensitySliderHidden = hidden;
            return this;
        }

        public Builder setShineIntensitySliderHidden(String hidden) {
            isShineIntensitySliderHidden = hidden;
            return this;
        }

        public Builder setCustomerInfo(String customerInfo) {
            this.customerInfo = customerInfo;
            return this;
        }

        public Builder setExtraData(String extraData) {
            this.extraData = extraData;
            return this;
        }

        public SkuItem build() {
            return new SkuItem(this);
        }

    }

    /**
     * The JSON shape behind extraData. Each constructor fills one of the three forms (plain
     * general pattern, mask pattern, or earrings/wearing style) and leaves the others null; only
     * the accessory mask form also sets patternGeneral.
     */
    public static final class ExtraData {
        public final PatternInfo pattern;
        public final GeneralPattern patternGeneral;
        /**
         * Serialised under the key "earrings", so the JSON key differs from the field name.
         */
        @SerializedName("earrings")
        public final EarringsOrNail earringsOrNail;

        /**
         * Create ExtraData which contains patternGuid.
         */
        ExtraData(String patternGuid) {
            pattern = null;
            patternGeneral = new GeneralPattern(patternGuid);
            earringsOrNail = null;

        }

        /**
         * Create ExtraData which contains wearingStyleGuids and wearingStyles.
         */
        ExtraData(List<String> wearingStyleGuids, JsonArray wearingStyles) {
            pattern = null;
            patternGeneral = null;
            earringsOrNail = new EarringsOrNail(wearingStyleGuids, wearingStyles);

        }

        /**
         * For an accessory, pattern holds the 2D pattern_mask and patternGeneral is also set;
         * otherwise pattern holds the real-3D mask and patternGeneral stays null.
         */
        ExtraData(MakeupItem item, boolean isAccessory) {
            pattern = new PatternInfo(item, isAccessory);
            patternGeneral = (isAccessory) ? new GeneralPattern(item.attr_patternGuid) : null;
            earringsOrNail = null;
        }

        /**
         * Gson can use this no-argument constructor when reading extraData and then fill the
         * fields from the JSON.
         */
        ExtraData() {
            this.pattern = null;
            this.patternGeneral = null;
            this.earringsOrNail = null;
        }

        static final public class PatternInfo {
            public final String guid;

            public final JsonObject mask;

            public final MakeupItem.MaskItem patternMask;

            /**
             * Empty PatternInfo.
             */
            PatternInfo() {
                guid = "";
                mask = null;
                patternMask = null;
            }

            PatternInfo(MakeupItem item, boolean isAccessory) {
                guid = item.attr_patternGuid;
                // Takes the first mask of the first entry, so the list used by the chosen branch
                // must be non-empty or get(0) throws IndexOutOfBoundsException.
                mask = (isAccessory) ? null : item.pattern_mask_real_3D.get(0).mask.get(0);
                patternMask = (isAccessory) ? item.pattern_mask.get(0).mask.get(0) : null;
            }
        }

        static final public class GeneralPattern {
            public final String guid;

            /**
             * Empty GeneralPattern.
             */
            GeneralPattern() {
                guid = "";
            }

            GeneralPattern(String guid) {
                this.guid = guid;
            }

        }

        static final public class EarringsOrNail {
            public final List<String> patternGuids;
            public final JsonArray wearingStyles;

            /**
             * Empty EarringsOrNail.
             */
            EarringsOrNail() {
                // Defaults to an immutable empty list, while wearingStyles stays null.
                patternGuids = Collections.emptyList();
                wearingStyles = null;
            }

            EarringsOrNail(List<String> guids, JsonArray styles) {
                patternGuids = guids;
                wearingStyles = styles;
            }

            public List<SkuMetadata.SkuItem.ItemInfo.ItemPatternGroup> getWearingStyleList() {
                // Turns the stored JsonArray into ItemPatternGroup objects, using the generic list
                // type captured by WearingStyleTypeToken.
                Gson gson = GsonHelper.GSON_NO_EMPTY_STRING;
                Type type = new WearingStyleTypeToken(this).getType();
                return gson.fromJson(wearingStyles, type);
            }
        }
    }
}
