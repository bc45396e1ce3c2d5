/*
 * Models one makeup effect entry as identifier strings plus its intensity and extra settings,
 * which it keeps as raw JSON text. An EffectInfo is built through a Builder that takes four
 * identifiers up front and the rest through optional setters. Extras and Intensities are the typed
 * forms of such settings. Each has a from(String) that parses JSON text into its own Builder and
 * builds an object with only getters, and a toJSON() that writes the fields back under the same
 * key names. Several values travel as strings and are converted only when read, such as the ombre
 * floats, glow and shimmer color. Parse and write failures are rethrown unchecked through
 * Unchecked.of.
 */
package com.renvivel.perfectlib.makeupcam.template;

import android.text.TextUtils;

import com.renvivel.common.gson.GsonHelper;
import com.renvivel.common.utility.Unchecked;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * All fields are final and set from a Builder. The getters return the stored strings without
 * parsing them, so the intensities and extras text can be turned into typed values with
 * Intensities.from or Extras.from.
 */
public final class EffectInfo {

    /**
     * Typed extra settings for an effect, created through Builder. from(String) fills a Builder
     * from JSON text, and toJSON() writes every field back under the key constants below. Feeding
     * a toJSON result to from gives the same values for most fields, but a null string is left out
     * by JSONObject.put and comes back as an empty string.
     */
    public static final class Extras {

        /**
         * JSON key names shared by toJSON() and from(). Renaming one changes the stored format,
         * and data written under the old name would no longer be read.
         */
        public static final String VERSION_JSON_NAME = "version";
        public static final String THICKNESS = "thickness";
        public static final String SMOOTHNESS = "smoothness";
        public static final String NAIL_POSITION = "nail_position";
        public static final String TRANSPARENCY = "transparency";
        public static final String COLORING_SECTION = "coloring_section";
        public static final String POSITION_JSON_NAME = "position";
        public static final String ITEM_GUID_TAG_NAME = "item_guid";
        public static final String PALETTE_GUID_JSON_NAME = "palette_guid";
        public static final String SKU_GUID_JSON_NAME = "sku_guid";
        public static final String GLOBAL_INTENSITY_JSON_NAME = "global_intensity";
        public static final String COLORED_MASK_INDEX_JSON_NAME = "colored_mask_index";
        public static final String PATTERN_MASK_INDEX = "pattern_mask_index";
        public static final String FOUNDATION_INTENSITY_MODE_JSON_NAME = "foundation_intensity_mode";
        public static final String PALETTE_COLOR_INDEX = "palette_color_index";

        public static final String SKU_SET_ID = "sku_set";
        public static final String OMBRE_ERANGE = "ombre_range";
        public static final String OMBRE_LINE_OFFSET = "ombre_line_offset";
        public static final String TEXTURE = "texture";

        public static final String LIGHT = "light";
        public static final String DIFFUSE = "diffuse";
        public static final String REFLECTION = "reflection";
        public static final String CONTRAST = "contrast";
        public static final String ROUGHNESS = "roughness";

        public static final String COLOR_REFERENCE = "color_reference";

        public static final String FINISH_TYPE = "finish_type";

        public static final String TEXTURE_TYPE = "texture_type";
        public static final String SHIMMER_OPACITY = "shimmer_opacity";
        public static final String TEXTURED_GRANULARITY = "textured_granularity";
        public static final String SHIMMER_GRANULARITY = "shimmer_granularity";
        public static final String SHIMMER_COLOR = "shimmer_color";
        public static final String SHIMMER_DENSITY = "shimmer_density";
        public static final String GLOW_STRENGTH = "glow_strength";

        private final float version;
        private final int innerRatio;
        private final int featherStrength;
        private final String paletteId;
        private final String skuGuid;
        private final String itemGuid;
        private final String styleGuid;
        private final int globalIntensity;
        private final int patternMaskIndex;
        private final int coloredMaskIndex;
        private final String position;
        private final String foundationIntensityMode;
        private final int paletteColorIndex;
        private final String skuSetId;
        private final String ombreRange;
        private final String ombreLineOffset;
        private final String coloringSection;
        /**
         * Holds the same list reference the Builder had when build() ran, and getTextureIDs
         * returns that reference directly.
         */
        private final List<String> textureIds;

        private final String light;
        private final String diffuse;
        private final String reflection;
        private final String contrast;
        private final String roughness;

        private final String finishType;

        private final String textureType;
        private final String shimmerOpacity;
        private final String texturedGranularity;
        private final String shimmerGranularity;
        private final String shimmerColor;
        private final String shimmerDensity;
        private final String glow;

        /**
         * Built directly, thickness and smoothness default to -1. from() reads them with optInt,
         * which gives 0 for a missing or non-numeric key, so in parsed data a missing key shows up
         * as 0 rather than -1.
         */
        private final int thickness;
        private final int smoothness;
        private final String nailPosition;
        private final String transparency;

        /**
         * Parsed by Gson from the nested color_references string. It is null when that key was
         * absent, because optString gives an empty string and Gson returns null for empty input.
         */
        private final List<ColorReferences> colorReferences;

        public final List<ColorReferences> getColorReferences() {
            return this.colorReferences;
        }

        public final int getColoredMaskIndex() {
            return this.coloredMaskIndex;
        }

        public final String getColoringSection() {
            return this.coloringSection;
        }

        public final String getContrast() {
            return this.contrast;
        }

        public final String getDiffuse() {
            return this.diffuse;
        }

        public final int getFeatherStrength() {
            return this.featherStrength;
        }

        public final String getFinishType() {
            return this.finishType;
        }

        public final String getFoundationIntensityMode() {
            return this.foundationIntensityMode;
        }

        public final int getGlobalIntensity() {
            return this.globalIntensity;
        }

        public final int getInnerRatio() {
            return this.innerRatio;
        }

        public final String getItemGuid() {
            return this.itemGuid;
        }

        public final String getLight() {
            return this.light;
        }

        public final String getNailPosition() {
            return this.nailPosition;
        }

        /**
         * Ombre values are kept as text and converted on every call through TemplateConsts.atof,
         * with TemplateConsts.INVALID_FLOATING_VALUE passed as the second argument. toJSON()
         * writes the raw text, not the converted float.
         */
        public final float getOmbreLineOffset() {
            return TemplateConsts.atof(this.ombreLineOffset, TemplateConsts.INVALID_FLOATING_VALUE);
        }

        public final float getOmbreRange() {
            return TemplateConsts.atof(this.ombreRange, TemplateConsts.INVALID_FLOATING_VALUE);
        }

        public final int getPaletteColorIndex() {
            return this.paletteColorIndex;
        }

        public final String getPaletteID() {
            return this.paletteId;
        }

        public final int getPatternMaskIndex() {
            return this.patternMaskIndex;
        }

        public final String getPosition() {
            return this.position;
        }

        public final String getReflection() {
            return this.reflection;
        }

        public final String getRoughness() {
            return this.roughness;
        }

        public final String getShimmerGranularity() {
            return this.shimmerGranularity;
        }

        public final String getShimmerOpacity() {
            return this.shimmerOpacity;
        }

        public final String getSkuGuid() {
            return this.skuGuid;
        }

        public final String getSkuSetId() {
            return this.skuSetId;
        }

        public final int getSmoothness() {
            return this.smoothness;
        }

        public final String getStyleGuid() {
            return this.styleGuid;
        }

        public final List<String> getTextureIDs() {
            return this.textureIds;
        }

        public final String getTextureType() {
            return this.textureType;
        }

        public final String getTexturedGranularity() {
            return this.texturedGranularity;
        }

        public final int getThickness() {
            return this.thickness;
        }

        public final String getTransparency() {
            return this.transparency;
        }

        public final float getVersion() {
            return this.version;
        }

        /**
         * Reads the stored glow text as a decimal int. Null or empty gives 0, and "35" gives 35.
         * Any other non-integer text, such as "0.5", makes Integer.parseInt throw
         * NumberFormatException.
         */
        public final int getGlow() {
            if (TextUtils.isEmpty(this.glow)) {
                return 0;
            }
            return Integer.parseInt(this.glow);
        }

        /**
         * Builds an opaque ARGB int from hex text by parsing the last six characters as RRGGBB and
         * forcing the alpha byte to 0xFF. For example, "#12ab34" keeps the tail "12ab34", which
         * gives 0x12AB34 and then 0xFF12AB34. Text shorter than six characters falls back to
         * opaque black, 0xFF000000. Non-hex characters in the tail throw NumberFormatException.
         */
        public final int getShimmerColor() {
            String tmpColor = this.shimmerColor;
            if (TextUtils.isEmpty(tmpColor) || tmpColor.length() < 6) {
                tmpColor = "000000";
            } else {
                // Keeping only the last six characters drops a leading '#' or alpha pair, so
                // "FF12AB34" reads the same as "12AB34".
                tmpColor = tmpColor.substring(tmpColor.length() - 6).toUpperCase(Locale.US);
            }
            //noinspection NumericCastThatLosesPrecision
            int n = (int) (0xFFL << 24L);
            // 0xFF000000 is negative as an int. OR-ing in six hex digits, at most 0xFFFFFF, fills
            // only the low 24 bits, so the alpha byte stays 0xFF.
            n |= Integer.parseInt(tmpColor, 16);
            return n;
        }

        /**
         * Follows the same rule as getGlow: null or empty text gives 0, and anything else must be
         * a decimal integer or Integer.parseInt throws.
         */
        public final int getShimmerDensity() {
            if (TextUtils.isEmpty(this.shimmerDensity)) {
                return 0;
            }
            return Integer.parseInt(this.shimmerDensity);
        }

        /**
         * Writes every field into a new JSONObject under the key constants, including ints that
         * still hold -1 or 0. String fields that are null are left out, because JSONObject.put
         * removes the key for a null value. Any failure, such as the JSONException for a
         * non-finite number, is rethrown through Unchecked.of, so the method declares no checked
         * exception.
         */
        public final JSONObject toJSON() {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(PALETTE_GUID_JSON_NAME, this.paletteId);
                jsonObject.put(SKU_GUID_JSON_NAME, this.skuGuid);
                jsonObject.put(ITEM_GUID_TAG_NAME, this.itemGuid);
                jsonObject.put("style_guid", this.styleGuid);
                jsonObject.put("inner_ratio", this.innerRatio);
                jsonObject.put("feather_strength", this.featherStrength);
                // The float version goes in as a JSON number, and from() reads it back as text
                // through optString and TemplateConsts.atof. It must be finite, or put throws.
                jsonObject.put(VERSION_JSON_NAME, this.version);
                jsonObject.put(GLOBAL_INTENSITY_JSON_NAME, this.globalIntensity);
                jsonObject.put(COLORED_MASK_INDEX_JSON_NAME, this.coloredMaskIndex);
                jsonObject.put(POSITION_JSON_NAME, this.position);
                jsonObject.put(FOUNDATION_INTENSITY_MODE_JSON_NAME, this.foundationIntensityMode);
                jsonObject.put(PATTERN_MASK_INDEX, this.patternMaskIndex);
                jsonObject.put(PALETTE_COLOR_INDEX, this.paletteColorIndex);
                jsonObject.put(SKU_SET_ID, this.skuSetId);
                jsonObject.put(OMBRE_ERANGE, this.ombreRange);
                jsonObject.put(OMBRE_LINE_OFFSET, this.ombreLineOffset);
                jsonObject.put(COLORING_SECTION, this.coloringSection);
                // Writes the texture list as the value returned by TemplatePaths.toJsonString, not
                // as a JSON array. from() reads this key with optString and hands the text to
                // TemplatePaths.jsonStringToStringList.
                jsonObject.put(TEXTURE, TemplatePaths.toJsonString(this.textureIds));
                jsonObject.put(THICKNESS, this.thickness);
                jsonObject.put(SMOOTHNESS, this.smoothness);
                jsonObject.put(NAIL_POSITION, this.nailPosition);
                jsonObject.put(TRANSPARENCY, this.transparency);
                jsonObject.put(LIGHT, this.light);
                jsonObject.put(DIFFUSE, this.diffuse);
                jsonObject.put(REFLECTION, this.reflection);
                jsonObject.put(CONTRAST, this.contrast);
                jsonObject.put(ROUGHNESS, this.roughness);
                jsonObject.put(FINISH_TYPE, this.finishType);
                jsonObject.put(SHIMMER_OPACITY, this.shimmerOpacity);
                jsonObject.put(TEXTURED_GRANULARITY, this.texturedGranularity);
                jsonObject.put(SHIMMER_GRANULARITY, this.shimmerGranularity);
                jsonObject.put(TEXTURE_TYPE, this.textureType);
                jsonObject.put(GLOW_STRENGTH, this.glow);
                jsonObject.put(SHIMMER_COLOR, this.shimmerColor);
                jsonObject.put(SHIMMER_DENSITY, this.shimmerDensity);
                // Nests the color references as a Gson-produced JSON string rather than a JSON
                // array. A null list is written as the text "null", which Gson turns back into
                // null in from().
                jsonObject.put("color_references", GsonHelper.GSON.toJson(this.colorReferences));
                return jsonObject;
            } catch (final Throwable e) {
                throw Unchecked.of(e);
            }
        }

        /**
         * Assigns each builder value with no checks. Later setter calls on the same builder do not
         * change this object, but a list passed to setTextureIDs or setColorReferences stays
         * shared with it.
         */
        public Extras(final Builder builder) {
            this.paletteId = builder.paletteId;
            this.skuGuid = builder.skuGuid;
            this.itemGuid = builder.itemGuid;
            this.styleGuid = builder.styleGuid;
            this.version = builder.version;
            this.innerRatio = builder.innerRatio;
            this.featherStrength = builder.featherStrength;
            this.globalIntensity = builder.globalIntensity;
            this.coloredMaskIndex = builder.coloredMaskIndex;
            this.position = builder.position;
            this.foundationIntensityMode = builder.foundationIntensityMode;
            this.patternMaskIndex = builder.patternMaskIndex;
            this.paletteColorIndex = builder.paletteColorIndex;
            this.skuSetId = builder.skuSetId;
            this.ombreRange = builder.ombreRange;
            this.ombreLineOffset = builder.ombreLineOffset;
            this.coloringSection = builder.coloringSection;
            this.textureIds = builder.textureIds;
            this.thickness = builder.thickness;
            this.smoothness = builder.smoothness;
            this.nailPosition = builder.nailPosition;
            this.transparency = builder.transparency;
            this.light = builder.light;
            this.diffuse = builder.diffuse;
            this.reflection = builder.reflection;
            this.contrast = builder.contrast;
            this.roughness = builder.roughness;
            this.finishType = builder.finishType;
            this.shimmerOpacity = builder.shimmerOpacity;
            this.texturedGranularity = builder.texturedGranularity;
            this.shimmerGranularity = builder.shimmerGranularity;
            this.textureType = builder.textureType;
            this.glow = builder.glow;
            this.shimmerColor = builder.shimmerColor;
            this.shimmerDensity = builder.shimmerDensity;
            this.colorReferences = builder.colorReferences;
        }

        /**
         * Gson target for one entry of the color_references list. Because the constructor is
         * private, instances come only from this class or from reflection such as Gson's, which
         * can call a private no-argument constructor.
         */
        public static final class ColorReferences {
            /**
             * Defaults to an empty list, so an entry without a color_reference key has no
             * references rather than null. That default list is immutable, so adding to it throws
             * UnsupportedOperationException. Gson overwrites this final field by reflection when
             * the key is present.
             */
            public final List<ColorReference> color_reference = Collections.emptyList();

            private ColorReferences() {}

            public static final class ColorReference {

                /**
                 * Starts every field as an empty string, so any key missing from the JSON leaves
                 * "" rather than null after Gson fills the rest.
                 */
                public ColorReference() {
                    this.paletteGuid = "";
                    this.skuGuid = "";
                    this.itemGuid = "";
                    this.paletteColorIndex = "";
                    this.patternGuid = "";
                }

                public static class Builder {}


                /**
                 * Gson reads this field from attr_palette_guid, and changing the annotation value
                 * changes which JSON key is read.
                 */
                @SerializedName(value = "attr_palette_guid")
                public final String paletteGuid;

                @SerializedName(value = "attr_sku_guid")
                public final String skuGuid;

                @SerializedName(value = "attr_item_guid")
                public final String itemGuid;

                /**
                 * Kept as text here, unlike the int paletteColorIndex of Extras.
                 */
                @SerializedName(value = "attr_palette_color_index")
                public final String paletteColorIndex;

                @SerializedName(value = "attr_pattern_guid")
                public final String patternGuid;

            }

        }

        /**
         * Parses JSON text into Extras by reading every key with optString, optInt or Gson and
         * passing it through the Builder. An absent key therefore gives "" for strings and 0 for
         * ints, not the Builder's own defaults such as -1. For example, {"global_intensity":40}
         * yields globalIntensity 40, patternMaskIndex 0 and an empty position. Malformed JSON, or
         * a color_references string Gson cannot parse, throws, and the error is rethrown through
         * Unchecked.of.
         */
        public static Extras from(final String string) {
            try {
                // new JSONObject throws JSONException for text that is not a JSON object, which
                // stops the parse before any field is read.
                final JSONObject jsonObject = new JSONObject(string);
                // Every Builder default is overwritten in this chain, including version. Its
                // getMakeupVersion default is replaced by whatever TemplateConsts.atof returns for
                // the version text, even when that key is absent.
                return new Builder()
                        .setPaletteID(jsonObject.optString(PALETTE_GUID_JSON_NAME))
                        .setSkuGuid(jsonObject.optString(SKU_GUID_JSON_NAME))
                        .setItemGuid(jsonObject.optString(ITEM_GUID_TAG_NAME))
                        .setStyleGuid(jsonObject.optString("style_guid"))
                        .setInnerRatio(jsonObject.optInt("inner_ratio"))
                        .setFeatherStrength(jsonObject.optInt("feather_strength"))
                        .setVersion(TemplateConsts.atof(jsonObject.optString(VERSION_JSON_NAME)))
                        .setGlobalIntensity(jsonObject.optInt(GLOBAL_INTENSITY_JSON_NAME))
                        .setColoredMaskIndex(jsonObject.optInt(COLORED_MASK_INDEX_JSON_NAME))
                        .setPosition(jsonObject.optString(POSITION_JSON_NAME))
                        .setFoundationIntensityMode(jsonObject.optString(FOUNDATION_INTENSITY_MODE_JSON_NAME))
                        .setPatternMaskIndex(jsonObject.optInt(PATTERN_MASK_INDEX))
                        .setPaletteColorIndex(jsonObject.optInt(PALETTE_COLOR_INDEX))
                        .setSkuSetId(jsonObject.optString(SKU_SET_ID))
                        .setOmbreRange(jsonObject.optString(OMBRE_ERANGE))
                        .setOmbreLineOffset(jsonObject.optString(OMBRE_LINE_OFFSET))
                        .setColoringSection(jsonObject.optString(COLORING_SECTION))
                        .setTextureIDs(TemplatePaths.jsonStringToStringList(jsonObject.optString(TEXTURE)))
                        .setThickness(jsonObject.optInt(THICKNESS))
                        .setSmoothness(jsonObject.optInt(SMOOTHNESS))
                        .setNailPosition(jsonObject.optString(NAIL_POSITION))
                        .setTransparency(jsonObject.optString(TRANSPARENCY))
                        .setLight(jsonObject.optString(LIGHT))
                        .setDiffuse(jsonObject.optString(DIFFUSE))
                        .setReflection(jsonObject.optString(REFLECTION))
                        .setContrast(jsonObject.optString(CONTRAST))
                        .setRoughness(jsonObject.optString(ROUGHNESS))
                        .setFinishType(jsonObject.optString(FINISH_TYPE))
                        .setShimmerOpacity(jsonObject.optString(SHIMMER_OPACITY))
                        .setTexturedGranularity(jsonObject.optString(TEXTURED_GRANULARITY))
                        .setShimmerGranularity(jsonObject.optString(SHIMMER_GRANULARITY))
                        .setTextureType(jsonObject.optString(TEXTURE_TYPE))
                        .setGlow(jsonObject.optString(GLOW_STRENGTH))
                        .setShimmerColor(jsonObject.optString(SHIMMER_COLOR))
                        .setShimmerDensity(jsonObject.optString(SHIMMER_DENSITY))
                        .setColorReferences((List<ColorReferences>) GsonHelper.GSON.fromJson(jsonObject.optString("color_references"), new TypeToken<List<ColorReferences>>() {
                        }.getType()))
                        .build();
            } catch (final Throwable e) {
                throw Unchecked.of(e);
            }
        }

        /**
         * Collects Extras values before build(). Every field has a starting value, so build()
         * works with no setters called. Only the four GUID setters turn null into an empty string;
         * the other string setters store null as given, and toJSON() later leaves those keys out.
         */
        public static final class Builder {
            /**
             * Evaluated when the Builder is created, so a directly built Extras carries the
             * current makeup version, while from() always replaces it.
             */
            private float version = TemplateConsts.getMakeupVersion();
            private int innerRatio;
            private int featherStrength;
            /**
             * paletteId, itemGuid and styleGuid start as null, while skuGuid starts as "". Whether
             * one of the first three can be null on a built Extras depends on whether its setter
             * was called.
             */
            private String paletteId;
            private String skuGuid = "";
            private String itemGuid;
            private String styleGuid;
            /**
             * A -1 here marks an int that was never set. optInt in from() supplies 0 instead, so 0
             * can mean a missing key in parsed data, while -1 means an unset builder field.
             */
            private int globalIntensity = -1;
            private String position = "";
            private String foundationIntensityMode = "";
            private int coloredMaskIndex;
            private int patternMaskIndex = -1;
            private int paletteColorIndex = -1;
            private String skuSetId = "";
            private String ombreRange = "";
            private String ombreLineOffset = "";
            /**
             * Defaults to an immutable empty list, so callers of getTextureIDs cannot add to it
             * unless setTextureIDs supplied a mutable list.
             */
            private List<String> textureIds = Collections.emptyList();
            private String coloringSection = "";

            private String light = "";
            private String diffuse = "";
            private String reflection;
            private String contrast;
            private String roughness;

            private int thickness = -1;
            private int smoothness = -1;
            private String nailPosition = "";
            private String transparency = "";

            private String finishType;
            private String shimmerOpacity;
            private String texturedGranularity;
            private String shimmerGranularity;

            private String textureType;
            private String glow;
            private String shimmerColor;
            private String shimmerDensity;

            /**
             * Has no default, so it stays null unless set, and toJSON() then writes the text
             * "null".
             */
            private List<ColorReferences> colorReferences;

            /**
             * Each call makes a new Extras from the current values, so one Builder can produce
             * several objects.
             */
            public final Extras build() {
                return new Extras(this);
            }

            public Builder setVersion(final float version) {
                this.version = version;
                return this;
            }

            public Builder setInnerRatio(final int innerRatio) {
                this.innerRatio = innerRatio;
                return this;
            }

            public Builder setFeatherStrength(final int featherStrength) {
                this.featherStrength = featherStrength;
                return this;
            }

            /**
             * Null becomes "" here, so getPaletteID returns non-null whenever this setter was
             * called.
             */
            public Builder setPaletteID(final String paletteId) {
                this.paletteId = (paletteId == null) ? "" : paletteId;
                return this;
            }

            public Builder setSkuGuid(final String skuGuid) {
                this.skuGuid = (skuGuid == null) ? "" : skuGuid;
                return this;
            }

            public Builder setItemGuid(final String itemGuid) {
                this.itemGuid = (itemGuid == null) ? "" : itemGuid;
                return this;
            }

            public Builder setStyleGuid(final String styleGuid) {
                this.styleGuid = (styleGuid == null) ? "" : styleGuid;
                return this;
            }

            public Builder setGlobalIntensity(final int globalIntensity) {
                this.globalIntensity = globalIntensity;
                return this;
            }

            /**
             * Unlike the GUID setters, this stores null as given, and toJSON() then leaves the
             * position key out.
             */
            public Builder setPosition(final String position) {
                this.position = position;
                return this;
            }

            public Builder setFoundationIntensityMode(final String foundationIntensityMode) {
                this.foundationIntensityMode = foundationIntensityMode;
                return this;
            }

            public Builder setColoredMaskIndex(final int coloredMaskIndex) {
                this.coloredMaskIndex = coloredMaskIndex;
                return this;
            }

            public Builder setPatternMaskIndex(final int patternMaskIndex) {
                this.patternMaskIndex = patternMaskIndex;
                return this;
            }

            public Builder setPaletteColorIndex(final int paletteColorIndex) {
                this.paletteColorIndex = paletteColorIndex;
                return this;
            }

            public Builder setSkuSetId(final String skuSetId) {
                this.skuSetId = skuSetId;
                return this;
            }

            public Builder setOmbreRange(final String ombreRange) {
                this.ombreRange = ombreRange;
                return this;
            }

            public Builder setOmbreLineOffset(final String ombreLineOffset) {
                this.ombreLineOffset = ombreLineOffset;
                return this;
            }

            /**
             * Keeps the list reference itself, so later changes to that list show through
             * getTextureIDs of every Extras built from this Builder.
             */
            public Builder setTextureIDs(final List<String> textureIds) {
                this.textureIds = textureIds;
                return this;
            }

            public Builder setColoringSection(final String coloringSection) {
                this.coloringSection = coloringSection;
                return this;
            }

            public Builder setLight(final String light) {
                this.light = light;
                return this;
            }

            public Builder setDiffuse(final String diffuse) {
                this.diffuse = diffuse;
                return this;
            }

            public Builder setReflection(final String reflection) {
                this.reflection = reflection;
                return this;
            }

            public Builder setContrast(final String contrast) {
                this.contrast = contrast;
                return this;
            }

            public Builder setRoughness(final String roughness) {
                this.roughness = roughness;
                return this;
            }

            public Builder setThickness(final int thickness) {
                this.thickness = thickness;
                return this;
            }

            public Builder setSmoothness(final int smoothness) {
                this.smoothness = smoothness;
                return this;
            }

            public Builder setNailPosition(final String nailPosition) {
                this.nailPosition = nailPosition;
                return this;
            }

            public Builder setTransparency(final String transparency) {
                this.transparency = transparency;
                return this;
            }

            public Builder setFinishType(final String finishType) {
                this.finishType = finishType;
                return this;
            }

            public Builder setShimmerOpacity(final String shimmerOpacity) {
                this.shimmerOpacity = shimmerOpacity;
                return this;
            }

            public Builder setTexturedGranularity(final String texturedGranularity) {
                this.texturedGranularity = texturedGranularity;
                return this;
            }

            public Builder setShimmerGranularity(final String shimmerGranularity) {
                this.shimmerGranularity = shimmerGranularity;
                return this;
            }

            public Builder setTextureType(final String textureType) {
                this.textureType = textureType;
                return this;
            }

            /**
             * Takes the glow as text, which getGlow() parses later. An invalid value therefore
             * fails only when getGlow is called.
             */
            public Builder setGlow(final String glow) {
                this.glow = glow;
                return this;
            }

            /**
             * Takes hex text such as "#12ab34", of which getShimmerColor() uses only the last six
             * characters.
             */
            public Builder setShimmerColor(final String shimmerColor) {
                this.shimmerColor = shimmerColor;
                return this;
            }

            public Builder setShimmerDensity(final String shimmerDensity) {
                this.shimmerDensity = shimmerDensity;
                return this;
            }

            public Builder setColorReferences(final List<ColorReferences> colorReferences) {
                this.colorReferences = colorReferences;
                return this;
            }
        }
    }

    /**
     * Intensity and eyebrow-shape values of an effect. The fields have no setters, so the
     * constructor or Builder fixes them. The eyebrow values use sentinels meaning unset: -1 for
     * definition and TemplateConsts.INVALID_EYEBROW for the other six. toJSON() keeps those
     * sentinels out of the JSON, and from() restores them for missing keys.
     */
    public static final class Intensities {

        private int intensity;
        private int hiddenIntensity;
        private int radius;
        private int definition;
        private int curvature;
        private int thickness;
        private int positionX;
        private int positionY;
        private int headLocation;
        private int tailLocation;

        public final int getCurvature() {
            return this.curvature;
        }

        public final int getDefinition() {
            return this.definition;
        }

        public final int getHeadLocation() {
            return this.headLocation;
        }

        public final int getHiddenIntensity() {
            return this.hiddenIntensity;
        }

        public final int getIntensity() {
            return this.intensity;
        }

        public final int getPositionX() {
            return this.positionX;
        }

        public final int getPositionY() {
            return this.positionY;
        }

        public final int getRadius() {
            return this.radius;
        }

        public final int getTailLocation() {
            return this.tailLocation;
        }

        public final int getThickness() {
            return this.thickness;
        }

        /**
         * Always writes intensity, hiddenIntensity and radius, even when they still hold -1; only
         * the seven eyebrow values are written conditionally.
         */
        public final JSONObject toJSON() {
            try {
                final JSONObject jsonObject = new JSONObject();
                jsonObject.put(INTENSITY_JSON_NAME, this.intensity);
                jsonObject.put(HIDDEN_INTENSITY_JSON_NAME, this.hiddenIntensity);
                jsonObject.put(RADIUS_JSON_NAME, this.radius);
                // Eyebrow values are written only when they differ from the unset defaults.
                if (this.definition != -1) {
                    jsonObject.put(DEFINITION_JSON_NAME, this.definition);
                }
                if (this.curvature != TemplateConsts.INVALID_EYEBROW) {
                    jsonObject.put(CURVATURE_JSON_NAME, this.curvature);
                }
                if (this.thickness != TemplateConsts.INVALID_EYEBROW) {
                    jsonObject.put(THICKNESS_JSON_NAME, this.thickness);
                }
                if (this.positionX != TemplateConsts.INVALID_EYEBROW) {
                    jsonObject.put(POSITIONX_JSON_NAME, this.positionX);
                }
                if (this.positionY != TemplateConsts.INVALID_EYEBROW) {
                    jsonObject.put(POSITIONY_JSON_NAME, this.positionY);
                }
                if (this.headLocation != TemplateConsts.INVALID_EYEBROW) {
                    jsonObject.put(HEAD_LOCATION_JSON_NAME, this.headLocation);
                }
                if (this.tailLocation != TemplateConsts.INVALID_EYEBROW) {
                    jsonObject.put(TAIL_LOCATION_JSON_NAME, this.tailLocation);
                }
                return jsonObject;
            } catch (final Throwable e) {
                throw Unchecked.of(e);
            }
        }

        /**
         * Stores the ten values as given, without range checks. Pass -1 for definition and
         * INVALID_EYEBROW for the other eyebrow values that should stay out of toJSON().
         */
        public Intensities(final int intensity, final int hiddenIntensity, final int radius, final int definition, final int curvature, final int thickness, final int positionX, final int positionY, final int headLocation, final int tailLocation) {
            this.intensity = intensity;
            this.hiddenIntensity = hiddenIntensity;
            this.radius = radius;
            this.definition = definition;
            this.curvature = curvature;
            this.thickness = thickness;
            this.positionX = positionX;
            this.positionY = positionY;
            this.headLocation = headLocation;
            this.tailLocation = tailLocation;
        }

        /**
         * Reads each value as text through optString, so {"intensity":40} supplies "40", and
         * converts it with TemplateConsts.atoi. The eyebrow calls pass the Builder's default
         * sentinel as the second argument, so an eyebrow key missing here is again left out by
         * toJSON(). intensity, hiddenIntensity and radius use one-argument atoi calls. Malformed
         * text throws and is rethrown through Unchecked.of.
         */
        public static Intensities from(final String string) {
            try {
                final JSONObject jsonObject = new JSONObject(string);
                return new Builder()
                        .setIntensity(TemplateConsts.atoi(jsonObject.optString(INTENSITY_JSON_NAME)))
                        .setHiddenIntensity(TemplateConsts.atoi(jsonObject.optString(HIDDEN_INTENSITY_JSON_NAME)))
                        .setRadius(TemplateConsts.atoi(jsonObject.optString(RADIUS_JSON_NAME)))
                        .setEyebrowValue(
                                TemplateConsts.atoi(jsonObject.optString(DEFINITION_JSON_NAME), -1),
                                TemplateConsts.atoi(jsonObject.optString(CURVATURE_JSON_NAME), TemplateConsts.INVALID_EYEBROW),
                                TemplateConsts.atoi(jsonObject.optString(THICKNESS_JSON_NAME), TemplateConsts.INVALID_EYEBROW),
                                TemplateConsts.atoi(jsonObject.optString(POSITIONX_JSON_NAME), TemplateConsts.INVALID_EYEBROW),
                                TemplateConsts.atoi(jsonObject.optString(POSITIONY_JSON_NAME), TemplateConsts.INVALID_EYEBROW),
                                TemplateConsts.atoi(jsonObject.optString(HEAD_LOCATION_JSON_NAME), TemplateConsts.INVALID_EYEBROW),
                                TemplateConsts.atoi(jsonObject.optString(TAIL_LOCATION_JSON_NAME), TemplateConsts.INVALID_EYEBROW)
                        )
                        .build();
            } catch (final Throwable e) {
                throw Unchecked.of(e);
            }
        }

        /**
         * Starts every value at its unset sentinel. Calling build() with no setters gives an
         * Intensities whose toJSON() holds only intensity, hidden_intensity and radius, each -1.
         */
        public static class Builder {
            private int intensity = -1;
            private int hiddenIntensity = -1;
            private int radius = -1;
            private int definition = -1;
            private int curvature = TemplateConsts.INVALID_EYEBROW;
            private int thickness = TemplateConsts.INVALID_EYEBROW;
            private int positionX = TemplateConsts.INVALID_EYEBROW;
            private int positionY = TemplateConsts.INVALID_EYEBROW;
            private int headLocation = TemplateConsts.INVALID_EYEBROW;
            private int tailLocation = TemplateConsts.INVALID_EYEBROW;

            public Intensities build() {
                return new Intensities(this.intensity, this.hiddenIntensity, this.radius, this.definition, this.curvature, this.thickness, this.positionX, this.positionY, this.headLocation, this.tailLocation);
            }

            public Builder setIntensity(final int intensity) {
                this.intensity = intensity;
                return this;
            }

            public Builder setHiddenIntensity(final int hiddenIntensity) {
                this.hiddenIntensity = hiddenIntensity;
                return this;
            }

            public Builder setRadius(final int radius) {
                this.radius = radius;
                return this;
            }

            /**
             * Sets all seven eyebrow values together, since no setter changes one alone. Callers
             * changing one must pass the others, using the sentinels to keep them unset. The order
             * is definition, curvature, thickness, positionX, positionY, headLocation,
             * tailLocation.
             */
            public Builder setEyebrowValue(final int definition, final int curvature, final int thickness, final int positionX, final int positionY, final int headLocation, final int tailLocation) {
                this.definition = definition;
                this.curvature = curvature;
                this.thickness = thickness;
                this.positionX = positionX;
                this.positionY = positionY;
                this.headLocation = headLocation;
                this.tailLocation = tailLocation;
                return this;
            }
        }

        /**
         * JSON key names shared by toJSON() and from(); each eyebrow key carries a brow prefix.
         */
        public static final String INTENSITY_JSON_NAME = "intensity";
        public static final String HIDDEN_INTENSITY_JSON_NAME = "hidden_intensity";
        public static final String RADIUS_JSON_NAME = "radius";
        public static final String DEFINITION_JSON_NAME = "browdefinition";
        public static final String CURVATURE_JSON_NAME = "browcurvature";
        public static final String THICKNESS_JSON_NAME = "browthickness";
        public static final String POSITIONX_JSON_NAME = "browpositionx";
        public static final String POSITIONY_JSON_NAME = "browpositiony";
        public static final String HEAD_LOCATION_JSON_NAME = "browheadlocation";
        public static final String TAIL_LOCATION_JSON_NAME = "browtaillocation";
    }

    /**
     * Collects an EffectInfo's values. id, presetId, patternId and effectType are fixed by the
     * constructor, and the other six stay null unless their setter is called.
     */
    public static class Builder {
        public Builder(final String id, final String presetId, final String patternId, final String effectType) {
            this.id = id;
            this.presetId = presetId;
            this.patternId = patternId;
            this.effectType = effectType;
        }

        private final String id;
        private final String presetId;
        private final String patternId;
        private final String effectType;
        private String styleId;
        private String order;
        private String intensitiesJson;
        private String extrasJson;
        /**
         * The color set id and color count are kept as text and are set together only through
         * setColors.
         */
        private String colorSetId;
        private String colorCount;

        /**
         * Builds a new EffectInfo from the current values on each call. Nothing is validated, so
         * nulls pass through to the getters.
         */
        public EffectInfo build() {
            return new EffectInfo(this);
        }

        public Builder setOrder(final String order) {
            this.order = order;
            return this;
        }

        public Builder setStyleID(final String styleId) {
            this.styleId = styleId;
            return this;
        }

        public Builder setColors(final String colorSetId, final String colorCount) {
            this.colorSetId = colorSetId;
            this.colorCount = colorCount;
            return this;
        }

        /**
         * Stores the intensities JSON as text without parsing it. Malformed text is accepted here
         * and fails only when something parses it, such as Intensities.from.
         */
        public Builder setIntensitiesJSON(final String intensitiesJson) {
            this.intensitiesJson = intensitiesJson;
            return this;
        }

        /**
         * Stores the extras text unparsed as well, so errors in it surface only when it is parsed,
         * for example by Extras.from.
         */
        public Builder setExtrasJSON(final String extrasJson) {
            this.extrasJson = extrasJson;
            return this;
        }
    }

    private final String id;
    private final String presetId;
    private final String patternId;
    private final String effectType;
    private final String order;
    private final String styleId;
    private final String colorSetId;
    private final String colorCount;
    private final String intensitiesJson;
    private final String extrasJson;

    /**
     * Copies the builder's ten string values, so later setter calls on the builder do not alter
     * this object.
     */
    public EffectInfo(final Builder builder) {
        this.id = builder.id;
        this.presetId = builder.presetId;
        this.patternId = builder.patternId;
        this.effectType = builder.effectType;
        this.order = builder.order;
        this.styleId = builder.styleId;
        this.colorSetId = builder.colorSetId;
        this.colorCount = builder.colorCount;
        this.intensitiesJson = builder.intensitiesJson;
        this.extrasJson = builder.extrasJson;
    }

    /**
     * Returns the count as stored text, and any numeric conversion is left to the caller.
     */
    public final String getColorCount() {
        return this.colorCount;
    }

    public final String getColorSetID() {
        return this.colorSetId;
    }

    public final String getEffectType() {
        return this.effectType;
    }

    /**
     * Returns the raw JSON text set on the Builder, or null if it was never set. Extras.from turns
     * such text into typed values.
     */
    public final String getExtrasJSON() {
        return this.extrasJson;
    }

    public final String getID() {
        return this.id;
    }

    public final String getIntensitiesJSON() {
        return this.intensitiesJson;
    }

    public final String getOrder() {
        return this.order;
    }

    public final String getPatternID() {
        return this.patternId;
    }

    public final String getPresetID() {
        return this.presetId;
    }

    public final String getStyleID() {
        return this.styleId;
    }

}
