/*
 * Holds one template color entry as eight immutable strings, set once through a constructor and
 * read through getters. The second constructor makes a recolored copy that keeps every other field
 * of an existing entry. The class also publishes a set of JSON key names as string constants.
 */
package com.renvivel.perfectlib.makeupcam.template;

public final class ColorInfo {
    private final String setGuid;
    private final String patternType;
    private final String color;
    private final String intensity;
    private final String source;
    private final String extraData;
    private final String skuItemGuid;
    private final String ext2;

    /**
     * Stores each argument exactly as given, with no checks or defaults. Any of the eight values
     * may be null or empty, and the getters return them unchanged.
     */
    public ColorInfo(String setGuid, String patternType, String color, String intensity, String source, String extraData, String skuItemGuid, String ext2) {
        this.setGuid = setGuid;
        this.patternType = patternType;
        this.color = color;
        this.intensity = intensity;
        this.source = source;
        this.extraData = extraData;
        this.skuItemGuid = skuItemGuid;
        this.ext2 = ext2;
    }

    /**
     * Copies every field from info except color, which takes the argument, so callers can vary the
     * color alone. info must not be null, or the first field read throws NullPointerException.
     */
    public ColorInfo(ColorInfo info, String color) {
        this.setGuid = info.setGuid;
        this.patternType = info.patternType;
        this.color = color;
        this.intensity = info.intensity;
        this.source = info.source;
        this.extraData = info.extraData;
        this.skuItemGuid = info.skuItemGuid;
        this.ext2 = info.ext2;
    }


    public final String getColor() {
        return this.color;
    }

    public final String getExt2() {
        return this.ext2;
    }

    public final String getExtraData() {
        return this.extraData;
    }

    public final String getIntensity() {
        return this.intensity;
    }

    public final String getPatternType() {
        return this.patternType;
    }

    public final String getSetGUID() {
        return this.setGuid;
    }

    public final String getSkuItemGUID() {
        return this.skuItemGuid;
    }

    public final String getSource() {
        return this.source;
    }

    /**
     * Key names for color-related JSON values, exposed as public string constants.
     */
    public static final String ENGINE_COLOR_JSON_NAME = "engine_color";
    public static final String SKIN_SMOOTH_INTENSITY_JSON_NAME = "skin_smooth_intensity";
    public static final String LEVEL_MAX_JSON_NAME = "level_max";
    public static final String LEVEL_DEFAULT_JSON_NAME = "level_default";
    public static final String IS_SHIMMER_JSON_NAME = "is_shimmer";
    public static final String SHIMMER_INTENSITY_JSON_NAME = "shimmer_intensity";
    public static final String GLOW_INTENSITY_JSON_NAME = "glow_intensity";
    public static final String COVERAGE_INTENSITY_JSON_NAME = "coverage_intensity";
    public static final String SHINE_INTENSITY_JSON_NAME = "shine_intensity";
    public static final String HAIR_DYE_MODE_JSON_NAME = "hair_dye_mode";

}
