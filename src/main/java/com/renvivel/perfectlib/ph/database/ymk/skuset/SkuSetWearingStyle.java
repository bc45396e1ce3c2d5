/*
 * Describes how one makeup style is applied for a sku set, built by Gson from a row's Metadata
 * JSON plus the set and style guids that SkuSetWearingStyleDao adds. The snake_case
 * @SerializedName fields map JSON keys; fields without one, such as gloss and transparency, are
 * read from keys spelled like the field. The package-private constructor supplies the values that
 * keys missing from the JSON keep, and getShimmerColorValue turns the stored shimmer color text
 * into a color int.
 */
package com.renvivel.perfectlib.ph.database.ymk.skuset;

import com.renvivel.perfectlib.ph.template.TemplateUtils;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * Represents the makeup wearing rule for a sku set.
 */
public final class SkuSetWearingStyle {

    /**
     * Represent some of the makeup color info of the reference points.
     */
    public static final class ColorReference {

        /**
         * The color palette guid.
         */
        @SerializedName("palette_guid")
        public final String paletteGuid;

        /**
         * The index of the color in the palette.
         */
        @SerializedName("palette_color_index")
        public final int paletteColorIndex;

        /**
         * The intensity of the color.
         */
        @SerializedName("color_intensity")
        public final int colorIntensity;

        /**
         * Besides palette data, each reference carries SKU, item and pattern guids read from their
         * own snake_case keys.
         */
        @SerializedName("sku_guid")
        public final String skuGuid;

        @SerializedName("item_guid")
        public final String itemGuid;

        @SerializedName("pattern_guid")
        public final String patternGuid;

        /**
         * Gson calls this constructor before filling fields, so keys missing from the JSON keep
         * these empty or zero values.
         */
        ColorReference() {
            paletteGuid = "";
            paletteColorIndex = 0;
            colorIntensity = 0;
            skuGuid = "";
            itemGuid = "";
            patternGuid = "";
        }
    }

    /**
     * Not read from the stored metadata; SkuSetWearingStyleDao injects it from the queried sku set
     * id before deserializing.
     */
    public final String skuSetGuid;

    /**
     * Copied by SkuSetWearingStyleDao from the row's WearingStyleGuid column.
     */
    public final String wearingStyleGuid;

    @SerializedName("style_guid")
    public final String styleGuid;

    public final String thumbnail;

    @SerializedName("inner_ratio")
    public final int innerRatio;

    @SerializedName("feather_strength")
    public final int featherStrength;

    public final int gloss;

    public final int transparency;

    /**
     * Kept as the raw JSON text and package-private; read it as a color through
     * getShimmerColorValue.
     */
    @SerializedName("shimmer_color")
    final String shimmerColor;

    @SerializedName("shimmer_intensity")
    public final int shimmerIntensity;

    @SerializedName("shimmer_density")
    public final int shimmerDensity;

    @SerializedName("shimmer_granularity")
    public final int shimmerGranularity;

    @SerializedName("fullness")
    public final int fullness;

    @SerializedName("wrinkless")
    public final int wrinkless;

    /**
     * The palette colors referenced by this style.
     */
    @SerializedName("color_references")
    public final List<ColorReference> colorReferences;

    SkuSetWearingStyle() {
        this.skuSetGuid = "";
        this.wearingStyleGuid = "";
        this.styleGuid = "";
        this.thumbnail = "";
        this.innerRatio = 0;
        this.featherStrength = 0;
        this.gloss = 0;
        this.transparency = 0;
        this.shimmerColor = "";
        this.shimmerIntensity = 0;
        this.shimmerDensity = 0;
        this.shimmerGranularity = 0;
        this.fullness = 0;
        this.wrinkless = 0;
        this.colorReferences = Collections.emptyList();
    }

    /**
     * Parses shimmerColor again on every call through TemplateUtils.parseColor; the result depends
     * on how that parser treats the stored text, including the empty default.
     */
    public final int getShimmerColorValue() {
        return TemplateUtils.parseColor(this.shimmerColor);
    }
}
