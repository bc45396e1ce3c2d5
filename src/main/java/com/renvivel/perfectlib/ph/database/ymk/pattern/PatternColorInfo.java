/*
 * An immutable model of a pattern's color information, keyed by pattern GUID and palette GUID. It
 * keeps comma-separated index and intensity lists as raw strings, alongside a JSON `ExtraSettings`
 * object. `toContentValues` maps each field to its column and serializes the settings as JSON, and
 * `parseExtraSettings` turns a stored string back into settings. The list getters parse their
 * strings on each call: indices into an eager immutable list, intensities into a lazy view.
 * `ExtraSettings` offers typed getters, each with its own fallback for a missing key.
 */
package com.renvivel.perfectlib.ph.database.ymk.pattern;

import android.content.ContentValues;
import android.text.TextUtils;

import com.renvivel.common.gson.GsonHelper;
import com.renvivel.perfectlib.ph.template.TemplateUtils;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Lists;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class PatternColorInfo {
    private final String patternGuid;
    private final String paletteGuid;
    private final String paletteColorIndex;
    private final String source;
    private final int colorCount;
    private final String colorIntensities;
    private final String radius;
    private final String hiddenIntensity;
    /**
     * A shared settings instance over an empty JSON object, returned by `parseExtraSettings` for
     * null or empty input.
     */
    public static final PatternColorInfo.ExtraSettings EMPTY_EXTRA = new PatternColorInfo.ExtraSettings(new JsonObject(), false);
    private final PatternColorInfo.ExtraSettings extra;

    public PatternColorInfo(String patternGuid, String paletteGuid, String source, int colorCount, String colorIntensities, String radius, String hiddenIntensity, PatternColorInfo.ExtraSettings extra) {
        // Uses "" as the palette color index. For such a record, `getPaletteColorIndices` splits
        // "" into [""], whose parse fails, so it returns an empty list.
        this(patternGuid, paletteGuid, "", source, colorCount, colorIntensities, radius, hiddenIntensity, extra);
    }

    public PatternColorInfo(String patternGuid, String paletteGuid, String paletteColorIndex, String source, int colorCount, String colorIntensities, String radius, String hiddenIntensity, PatternColorInfo.ExtraSettings extra) {
        this.patternGuid = patternGuid;
        this.paletteGuid = paletteGuid;
        this.paletteColorIndex = paletteColorIndex;
        this.source = source;
        this.colorCount = colorCount;
        this.colorIntensities = colorIntensities;
        this.radius = radius;
        this.hiddenIntensity = hiddenIntensity;
        this.extra = extra;
    }

    public final String getPatternGuid() {
        return this.patternGuid;
    }

    public final String getPaletteGuid() {
        return this.paletteGuid;
    }

    public final String getPaletteColorIndex() {
        return this.paletteColorIndex;
    }

    public final List<Integer> getPaletteColorIndices() {
        // For example, "1, 2,3" gives [1, 2, 3], because each piece is trimmed before parsing.
        return splitIntList(this.paletteColorIndex);
    }

    public final String getSource() {
        return this.source;
    }

    public final int getColorCount() {
        return this.colorCount;
    }

    public final String getColorIntensities() {
        return this.colorIntensities;
    }

    public final List<Integer> getColorIntensityList() {
        return splitIntListGuava(this.colorIntensities);
    }

    public final String getRadius() {
        return this.radius;
    }

    public final String getHiddenIntensity() {
        return this.hiddenIntensity;
    }

    public final PatternColorInfo.ExtraSettings getExtra() {
        return this.extra;
    }

    public final ContentValues toContentValues() {
        ContentValues cv = new ContentValues();
        cv.put("PatternGUID", this.patternGuid);
        cv.put("PaletteGUID", this.paletteGuid);
        cv.put("PaletteColorIndex", this.paletteColorIndex);
        cv.put("Source", this.source);
        cv.put("ColorCount", Integer.valueOf(this.colorCount));
        cv.put("ColorIntensities", this.colorIntensities);
        cv.put("Radius", this.radius);
        cv.put("HiddenIntensity", this.hiddenIntensity);
        // A null `extra` is stored as null; note that this column name is lowercase, unlike the
        // others.
        cv.put("extra", this.extra == null ? null : GsonHelper.GSON_NO_EMPTY_STRING.toJson(this.extra.copyJson(), JsonObject.class));
        return cv;
    }

    public static List<Integer> splitIntList(String listString) {
        try {
            // `toList` parses every piece up front, so one bad piece empties the whole result:
            // "1,x,3" gives [], not [1, 3]. A null string also ends in the catch and gives [].
            return FluentIterable.from(Arrays.asList(listString.split(",")))
                    .transform(ParseIntegerFunction.getInstance())
                    .toList();
        } catch (Throwable throwable) {
            return Collections.emptyList();
        }
    }

    private static List<Integer> splitIntListGuava(String listString) {
        try {
            // `Lists.transform` returns a lazy view, so this catch only covers `split`, for
            // example on a null string. A piece such as "x" throws `NumberFormatException` later,
            // when that element is read.
            return Lists.transform(Arrays.asList(listString.split(","))
                    , ParseIntegerListFunction.getInstance());
        } catch (Throwable e) {
            return Collections.emptyList();
        }
    }

    public static PatternColorInfo.ExtraSettings parseExtraSettings(String json) {
        if (TextUtils.isEmpty(json)) {
            // Null or "" returns the shared `EMPTY_EXTRA`; parse errors from malformed JSON reach
            // the caller.
            return EMPTY_EXTRA;
        }
        return new PatternColorInfo.ExtraSettings(GsonHelper.GSON.fromJson(json, JsonObject.class), false);
    }

    /**
     * Each constant carries a lowercase string form, read through `getValue`.
     */
    public static enum Side {
        TOP("top"),
        BOTTOM("bottom");

        private String value;

        private Side(String value) {
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }
    }

    public static final class ExtraSettings {
        private final JsonObject json;

        /**
         * The `flag` argument is ignored, and a null `json` is rejected with
         * `NullPointerException`.
         */
        public ExtraSettings(JsonObject json, boolean flag) {
            if (json == null) {
                throw new NullPointerException();
            } else {
                this.json = json;
            }
        }

        final JsonObject copyJson() {
            return this.json.deepCopy();
        }

        public final int getShimmerColor() {
            int shimmerColor;
            try {
                // Any `Throwable` from reading or parsing `shimmer_color` is caught here, and -1
                // is returned instead.
                shimmerColor = TemplateUtils.parseColor(GsonHelper.getString(this.json, "shimmer_color", ""));
            } catch (Throwable throwable) {
                shimmerColor = -1;
            }

            return shimmerColor;
        }

        public final int getGloss() {
            return GsonHelper.getInt(this.json, "gloss", -1);
        }

        public final int getTransparency() {
            return GsonHelper.getInt(this.json, "transparency", 0);
        }

        public final int getShimmerIntensity() {
            return GsonHelper.getInt(this.json, "shimmer_intensity", -1);
        }

        public final int getShimmerDensity() {
            return GsonHelper.getInt(this.json, "shimmer_density", -1);
        }

        public final int getShimmerGranularity() {
            return GsonHelper.getInt(this.json, "shimmer_granularity", -1);
        }

        public final int getBrowCurvature() {
            // The brow getters fall back to -1000 rather than -1, so a stored -1 reads back as -1
            // and stays distinct from a missing key.
            return GsonHelper.getInt(this.json, "browcurvature", -1000);
        }

        public final int getBrowThickness() {
            return GsonHelper.getInt(this.json, "browthickness", -1000);
        }

        public final int getBrowPositionX() {
            return GsonHelper.getInt(this.json, "browpositionx", -1000);
        }

        public final int getBrowPositionY() {
            return GsonHelper.getInt(this.json, "browpositiony", -1000);
        }

        public final int getBrowDefinition() {
            return GsonHelper.getInt(this.json, "browdefinition", -1);
        }

        public final int getBrowHeadLocation() {
            return GsonHelper.getInt(this.json, "browheadlocation", -1000);
        }

        public final int getBrowTailLocation() {
            return GsonHelper.getInt(this.json, "browtaillocation", -1000);
        }

        public final int getThickness() {
            return GsonHelper.getInt(this.json, "thickness", -1);
        }

        public final int getSmoothness() {
            return GsonHelper.getInt(this.json, "smoothness", -1);
        }

        public final float getOmbreRange() {
            // The float getters use -1000.0F as the missing-key fallback.
            return GsonHelper.getFloat(this.json, "ombre_range", -1000.0F);
        }

        public final float getOmbreLineOffset() {
            return GsonHelper.getFloat(this.json, "ombre_line_offset", -1000.0F);
        }

        public final String getColoringSection() {
            // Falls back to an empty string when `coloring_section` is absent.
            return GsonHelper.getString(this.json, "coloring_section", "");
        }

        public final int getColorUnderEyeIntensity() {
            return GsonHelper.getInt(this.json, "color_under_eye_intensity", -1);
        }

        public final int getCoverageLevel() {
            // Like most `int` getters here, this falls back to -1 when the key is absent.
            return GsonHelper.getInt(this.json, "coverage_level", -1);
        }
    }
}
