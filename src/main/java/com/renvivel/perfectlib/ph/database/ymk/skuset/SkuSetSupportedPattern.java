package com.renvivel.perfectlib.ph.database.ymk.skuset;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * Represents a supported pattern for a sku set.
 */
public final class SkuSetSupportedPattern {

    /**
     * Specifies the intensity of a color and some of its effects.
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
         * The intensity of the shine.
         */
        @SerializedName("shine_intensity")
        public final int shineIntensity;

        /**
         * The intensity of the shimmering.
         */
        @SerializedName("shimmer_intensity")
        public final int shimmerIntensity;

        /**
         * Gson fills these fields by reflection despite final; values here apply only to keys
         * missing from the JSON.
         */
        ColorReference() {
            paletteGuid = "";
            paletteColorIndex = 0;
            colorIntensity = 0;
            shineIntensity = 0;
            shimmerIntensity = 0;
        }
    }

    /**
     * The referenced sku set guid.
     */
    public final String skuSetGuid;

    /**
     * The supported pattern guid.
     */
    public final String supportedPatternGuid;

    /**
     * Referenced from a pattern.
     */
    @SerializedName("pattern_guid")
    public final String patternGuid;

    /**
     * The thumbnail for this pattern.
     */
    public final String thumbnail;

    /**
     * Stored in the pattern's Metadata JSON; defaults to 0 when absent.
     */
    @SerializedName("ombre_range")
    public final float ombreRange;

    @SerializedName("ombre_line_offset")
    public final float ombreLineOffset;

    /**
     * The palette colors referenced by this pattern.
     */
    @SerializedName("color_references")
    public final List<ColorReference> colorReferences;

    /**
     * Both guid fields are not in the stored JSON: the DAO injects them as properties before
     * deserializing.
     */
    SkuSetSupportedPattern() {
        skuSetGuid = "";
        supportedPatternGuid = "";
        patternGuid = "";
        thumbnail = "";
        ombreRange = 0;
        ombreLineOffset = 0;
        colorReferences = Collections.emptyList();
    }
}
