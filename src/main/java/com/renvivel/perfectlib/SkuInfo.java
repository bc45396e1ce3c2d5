/*
 * Builds the read-only description of one SKU item of a product. The shared constructor copies
 * ids, names and URLs from a ProductInfo and a SkuItem, passing most strings through
 * Nulls.toEmpty. Create picks the Pattern or Palette subclass by beauty mode, and each subclass
 * works out its own display name and thumbnail path. Palettes also resolve their color ids lazily,
 * on the first getColorIds call. NULL is a placeholder with empty fields whose detail is
 * VtoDetail.EMPTY.
 */
package com.renvivel.perfectlib;

import android.net.Uri;
import android.text.TextUtils;

import com.renvivel.perfectlib.hc.YMKDatabase;
import com.renvivel.perfectlib.hc.kernelctrl.networktaskmanager.DownloadImageHelper;
import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData;
import com.renvivel.perfectlib.ph.database.ymk.pattern.PatternColorInfo;
import com.renvivel.perfectlib.ph.database.ymk.pattern.PatternPaletteInfoDao;
import com.renvivel.perfectlib.ph.database.ymk.sku.SkuItem;
import com.renvivel.perfectlib.ph.database.ymk.sku.SkuMetadata;
import com.renvivel.perfectlib.ph.template.SkuTemplateUtils;
import com.renvivel.perfectlib.ph.template.TemplateData;
import com.renvivel.perfectlib.ph.template.TemplateLookup;
import com.renvivel.perfectlib.ph.template.TemplateUtils;
import com.renvivel.perfectlib.ymk.model.BeautyMode;
import com.renvivel.perfectlib.ymk.utility.Nulls;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;

public abstract class SkuInfo {
    /**
     * Uses the private constructor, so its getGuid and getProductGuid both return "N/A", its
     * action type is HIDDEN and its name and thumbnail are empty.
     */
    public static final SkuInfo NULL = new SkuInfo() {
        @Override
        public String getName() {
            return "";
        }

        @Override
        public String getThumbnailUrl() {
            return "";
        }

        @Override
        public VtoDetail getVtoDetail() {
            return vtoDetail;
        }
    };
    private final String actionUrl;
    private final ActionUrlType actionUrlType;
    final BeautyMode beautyMode;
    private final String customerInfo;
    /**
     * The SkuItem's own item guid, read by the eyewear match and the color lookups. It differs
     * from mappedId, which is what getGuid returns.
     */
    final String guid;
    private final boolean hot;
    private final String longName;
    private final String mappedId;
    private final String moreInfoUrl;
    private final PerfectEffect perfectEffect;
    private final String productGuid;
    private String skuGuid;
    private final String shoppingUrl;
    final VtoDetail vtoDetail;

    /**
     * Records which URL supplied actionUrl. HIDDEN means neither the more-info nor the shopping
     * URL was non-empty, and actionUrl is then empty.
     */
    public enum ActionUrlType {
        SHOPPING,
        MORE_INFO,
        HIDDEN
    }

    /**
     * Used for beauty modes where SkuTemplateUtils.usesSkuTemplate is true. The thumbnail comes
     * from an eyewear frame or a template pattern, and the name from the item name.
     */
    static final class Pattern extends SkuInfo {
        private final String name;
        private final String thumbnailUrl;

        Pattern(ProductInfo productInfo, String mappedId, SkuItem skuItem) {
            super(productInfo, mappedId, skuItem);
            SkuMetadata.ExtraInfo.EyewearInfo extraInfo = productInfo.eyewearInfo;
            this.name = Nulls.toEmpty(skuItem.getItemName());
            String imagePath;
            // Eyewear items use the thumbnail of their frame when one is available.
            if (extraInfo != null) {
                List<SkuMetadata.ExtraInfo.EyewearInfo.EyewearItem> eyewearItems = extraInfo.eyewear_items;
                SkuMetadata.ExtraInfo.EyewearInfo.EyewearAttributes eyewearAttributes = extraInfo.eyewear_attributes;
                // Needs both lists non-empty. The first item whose guid equals this item's guid
                // and whose frame has a non-empty thumbnail wins, and the constructor returns
                // early with that image path. The guid field is readable here because super has
                // already set it.
                if (!eyewearItems.isEmpty() && !eyewearAttributes.frames.isEmpty()) {
                    for (SkuMetadata.ExtraInfo.EyewearInfo.EyewearItem eyewearItem : eyewearItems) {
                        if (guid.equals(eyewearItem.item_guid)) {
                            String frameId = eyewearItem.frame_id;
                            for (SkuMetadata.ExtraInfo.EyewearInfo.EyewearAttributes.EyewearFrame frame : eyewearAttributes.frames) {
                                if (frameId.equals(frame.frame_id) && !TextUtils.isEmpty(frame.frame_thumbnail)) {
                                    this.thumbnailUrl = DownloadImageHelper.getImagePath(productInfo.imageSource, frame.frame_thumbnail);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            // Without a frame match, earrings get an empty thumbnail. Ring, bracelet and watch
            // look up the general pattern guid, and every other effect uses the plain pattern
            // guid.
            if (productInfo.perfectEffect != PerfectEffect.EARRINGS) {
                String patternGuid;
                switch (productInfo.perfectEffect) {
                    case RING:
                    case BRACELET:
                    case WATCH:
                        patternGuid = skuItem.getPatternGeneralGuid();
                        break;
                    default:
                        patternGuid = skuItem.getPatternGuid();
                        break;
                }
                YMKPrimitiveData.Pattern pattern = TemplateUtils.getPattern(patternGuid);
                // An unknown pattern guid gives an empty thumbnail; a found pattern's thumb path
                // goes through SubItemInfo.appendFileScheme.
                if (pattern != null) {
                    imagePath = SubItemInfo.appendFileScheme(Nulls.toEmpty(pattern.getThumbPath()));
                } else {
                    imagePath = "";
                }
            } else {
                imagePath = "";
            }
            this.thumbnailUrl = imagePath;
        }

        @Override
        public final String getName() {
            return this.name;
        }

        @Override
        public final String getThumbnailUrl() {
            return this.thumbnailUrl;
        }
    }

    /**
     * Used for every beauty mode without SKU templates. The colorIds field is a lazy cache filled
     * by getColorIds; volatile lets a list written by one thread be seen by the others.
     */
    static final class Palette extends SkuInfo {
        volatile List<Integer> colorIds;
        private final String name;
        private final String thumbnailUrl;

        Palette(ProductInfo productInfo, String mappedId, SkuItem skuItem) {
            super(productInfo, mappedId, skuItem);
            // Falls back to the color number when the item name is empty. For example, an unnamed
            // item with a color number set is shown by that number.
            this.name = !TextUtils.isEmpty(skuItem.getItemName()) ? skuItem.getItemName() : Nulls.toEmpty(skuItem.getColorNumber());
            this.thumbnailUrl = DownloadImageHelper.getImagePath(productInfo.imageSource, Nulls.toEmpty(skuItem.getItemThumbnailPath()));
        }

        @Override
        public final String getName() {
            return this.name;
        }

        @Override
        public final String getThumbnailUrl() {
            return this.thumbnailUrl;
        }
    }

    public abstract String getName();

    public abstract String getThumbnailUrl();

    public VtoDetail getVtoDetail() {
        return this.vtoDetail;
    }

    /**
     * Fills every field with an empty or placeholder value: both product and mapped ids become
     * "N/A", the type is HIDDEN and the detail is VtoDetail.EMPTY.
     */
    private SkuInfo() {
        this.perfectEffect = null;
        this.beautyMode = BeautyMode.UNDEFINED;
        this.skuGuid = "";
        this.guid = "";
        this.productGuid = "N/A";
        this.mappedId = "N/A";
        this.longName = "";
        this.shoppingUrl = "";
        this.moreInfoUrl = "";
        this.actionUrl = "";
        this.actionUrlType = ActionUrlType.HIDDEN;
        this.hot = false;
        this.customerInfo = "";
        this.vtoDetail = VtoDetail.EMPTY;
    }

    /**
     * Any beauty mode for which usesSkuTemplate is false, including unknown ones, gets a Palette.
     */
    static SkuInfo create(ProductInfo productInfo, String mappedId, SkuItem skuItem) {
        if (SkuTemplateUtils.usesSkuTemplate(productInfo.beautyMode)) {
            return new Pattern(productInfo, mappedId, skuItem);
        }
        return new Palette(productInfo, mappedId, skuItem);
    }

    /**
     * The productGuid field takes the product's mapped id, while skuGuid takes the product's guid.
     * Subclass constructors call this first, so every field here is set before their own code
     * runs.
     */
    SkuInfo(ProductInfo productInfo, String mappedId, SkuItem skuItem) {
        this.perfectEffect = productInfo.perfectEffect;
        this.beautyMode = productInfo.beautyMode;
        this.skuGuid = Nulls.toEmpty(productInfo.guid);
        this.guid = Nulls.toEmpty(skuItem.getItemGuid());
        this.productGuid = productInfo.mappedId;
        this.mappedId = Nulls.toEmpty(mappedId);
        this.longName = Nulls.toEmpty(skuItem.getItemLongName());
        this.shoppingUrl = Nulls.toEmpty(skuItem.getShoppingUrl());
        this.moreInfoUrl = Nulls.toEmpty(skuItem.getMoreInfoUrl());
        // More-info wins over shopping. With both URLs non-empty, actionUrl comes from moreInfoUrl
        // and the type is MORE_INFO. With neither, the type is HIDDEN and actionUrl is empty.
        if (!TextUtils.isEmpty(this.moreInfoUrl)) {
            this.actionUrl = resolveActionUrl(this.moreInfoUrl);
            this.actionUrlType = ActionUrlType.MORE_INFO;
        } else if (!TextUtils.isEmpty(this.shoppingUrl)) {
            this.actionUrl = resolveActionUrl(this.shoppingUrl);
            this.actionUrlType = ActionUrlType.SHOPPING;
        } else {
            this.actionUrl = "";
            this.actionUrlType = ActionUrlType.HIDDEN;
        }
        this.hot = skuItem.isHot();
        this.customerInfo = Nulls.toEmpty(skuItem.getCustomerInfo());
        // Runs last so every field above is already set when this object is passed out. Subclass
        // fields such as name and thumbnailUrl are still unassigned at this point, because the
        // subclass constructor body has not yet run.
        this.vtoDetail = VtoDetail.create(productInfo, this, skuItem);
    }

    public PerfectEffect getPerfectEffect() {
        return this.perfectEffect;
    }

    // App deep links carry the real target in their RedirectUrl parameter.
    private static String resolveActionUrl(String url) {
        Uri uri = Uri.parse(url);
        // Only ymk and amb schemes are unwrapped, and only when RedirectUrl is present and
        // non-empty. An amb link without that parameter, or an https link, is returned unchanged.
        if ("ymk".equals(uri.getScheme()) || "amb".equals(uri.getScheme())) {
            String redirectUrl = uri.getQueryParameter("RedirectUrl");
            if (!TextUtils.isEmpty(redirectUrl)) {
                return redirectUrl;
            }
        }
        return url;
    }

    /**
     * Returns the mapped id given to create, not the item guid; toString shows both.
     */
    public String getGuid() {
        return this.mappedId;
    }

    public String getProductGuid() {
        return this.productGuid;
    }

    public String getLongName() {
        return this.longName;
    }

    public String getActionUrl() {
        return this.actionUrl;
    }

    public ActionUrlType getActionUrlType() {
        return this.actionUrlType;
    }

    public boolean isHot() {
        return this.hot;
    }

    public String getCustomerInfo() {
        return this.customerInfo;
    }

    @Override
    public String toString() {
        return "guid:" + this.guid + ", mappedID:" + this.mappedId;
    }

    /**
     * Non-palette SKUs always get an empty list. For palettes the ids are computed on the first
     * call and kept in colorIds. There is no lock, so two threads may compute them at once, and
     * the last write is the one kept.
     */
    static List<Integer> getColorIds(SkuInfo skuInfo) {
        if (!(skuInfo instanceof Palette)) {
            return Collections.emptyList();
        }
        Palette palette = (Palette) skuInfo;
        if (palette.colorIds == null) {
            List<Integer> colorIds = null;
            // Nail palettes use the first pattern linked to this guid. If that pattern exists with
            // non-empty textureMode and color, the result is a one-element list of the parsed
            // color; otherwise it is empty. An empty lookup leaves colorIds null, and loadColorIds
            // runs instead.
            if (skuInfo.beautyMode == BeautyMode.NAIL) {
                List<PatternColorInfo> byPaletteId = PatternPaletteInfoDao.getByPaletteId(YMKDatabase.getReadableDatabase(), skuInfo.guid, "1");
                if (!byPaletteId.isEmpty()) {
                    YMKPrimitiveData.Pattern pattern = TemplateUtils.getPattern(byPaletteId.get(0).getPatternGuid());
                    if (pattern == null || TextUtils.isEmpty(pattern.textureMode) || TextUtils.isEmpty(pattern.color)) {
                        colorIds = Collections.emptyList();
                    } else {
                        colorIds = ImmutableList.of(Integer.valueOf(TemplateUtils.parseColor(pattern.color)));
                    }
                }
            }
            palette.colorIds = colorIds != null ? colorIds : loadColorIds(skuInfo);
        }
        return palette.colorIds;
    }

    /**
     * Maps each palette color through getColor, then copies the lazy Lists.transform view into an
     * ImmutableList. The cached list therefore holds fixed values and does not call getColor again
     * on each read.
     */
    private static List<Integer> loadColorIds(SkuInfo skuInfo) {
        return ImmutableList.copyOf(Lists.transform(Nulls.toEmpty(TemplateData.getColors(TemplateUtils.getPalette(skuInfo.guid))),
                YMKPrimitiveData.MakeupColor::getColor));
    }
}
