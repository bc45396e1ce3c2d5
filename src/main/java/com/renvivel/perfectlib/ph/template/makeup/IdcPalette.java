/*
 * Converts one palette description, held in public fields and nested value classes, into records
 * added to a TemplateUtils.TemplateBuilder. toProcessData hands off to buildTemplate, which runs
 * on a worker thread. It first records the SKU GUID, then stops early if the palette GUID is empty
 * or isPaletteUsable keeps the stored copy. Otherwise it adds color infos, palette styles, texture
 * infos, pattern color infos and one PaletteRecord, linked by the palette GUID and a fresh color
 * set GUID, then registers pattern and texture IDs as color records. Only element 0 of each
 * wrapper list is ever read.
 */
package com.renvivel.perfectlib.ph.template.makeup;

import android.text.TextUtils;

import com.renvivel.common.concurrent.Threads;
import com.renvivel.common.gson.GsonHelper;
import com.renvivel.common.utility.Log;
import com.renvivel.common.utility.MoreCollections;
import com.renvivel.perfectlib.hc.YMKDatabase;
import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData;
import com.renvivel.perfectlib.makeupcam.template.ColorInfo;
import com.renvivel.perfectlib.makeupcam.template.TemplateConsts;
import com.renvivel.perfectlib.ph.database.ymk.palette.PaletteDao;
import com.renvivel.perfectlib.ph.database.ymk.palette.PaletteRecord;
import com.renvivel.perfectlib.ph.database.ymk.palette.PaletteStyle;
import com.renvivel.perfectlib.ph.database.ymk.palette.PaletteTextureInfo;
import com.renvivel.perfectlib.ph.database.ymk.pattern.PatternColorInfo;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.DownloadTarget;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.NetworkTaskConfig;
import com.renvivel.perfectlib.ph.template.TemplateOptionals;
import com.renvivel.perfectlib.ph.template.TemplateUtils;
import com.renvivel.perfectlib.ymk.model.SkuBeautyMode;
import com.google.common.base.Optional;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class IdcPalette {

    /**
     * Wrapper whose pattern_guid entries are raw JSON objects, each read through PatternEntry.
     */
    public static final class PatternGuidList {
        public final List<JsonObject> pattern_guid = Collections.emptyList();

        private PatternGuidList() {
        }
    }

    /**
     * Read-only view over one pattern JSON object: three getters pull known keys and toExtras
     * keeps everything else.
     */
    static final class PatternEntry {

        private final JsonObject json;

        PatternEntry(JsonObject json) {
            this.json = json;
        }

        final String getInnerText() {
            return GsonHelper.getString(json, "inner_text", "");
        }

        final String getColorIntensities() {
            return GsonHelper.getString(json, "attr_color_intensities", "");
        }

        final String getHiddenIntensity() {
            return GsonHelper.getString(json, "attr_hidden_intensity", "");
        }

        /**
         * Copies every key except inner_text, attr_color_intensities and attr_hidden_intensity
         * into a new object, dropping an attr_ prefix:
         * {"inner_text":"p1","attr_thickness":"3","mode":"a"} gives {"thickness":"3","mode":"a"}.
         * Values are deep-copied, so later changes to the extras leave the source JSON untouched.
         */
        final PatternColorInfo.ExtraSettings toExtras() {
            final JsonObject extra = new JsonObject();
            for (final Map.Entry<String, JsonElement> entry : json.entrySet()) {
                String key = entry.getKey();
                if (!"inner_text".equals(key)
                        && !"attr_color_intensities".equals(key)
                        && !"attr_hidden_intensity".equals(key)) {
                    if (key.startsWith("attr_")) {
                        // substring(5) removes exactly the five characters of "attr_".
                        key = key.substring(5);
                    }
                    extra.add(key, entry.getValue().deepCopy());
                }
            }
            return new PatternColorInfo.ExtraSettings(extra, false);
        }
    }

    /**
     * color and level_color are separate lists, and the longer of the two sets the palette's color
     * count.
     */
    public static final class ColorGroup {
        public final List<String> level_color = Collections.emptyList();
        public final List<String> color = Collections.emptyList();

        private ColorGroup() {
        }
    }

    /**
     * Per-color shimmer flags as strings, read by isShimmer through TemplateUtils.parseBoolean.
     */
    public static final class ShimmerFlags {
        public final List<String> color_is_shimmer = Collections.emptyList();

        private ShimmerFlags() {
        }
    }

    /**
     * Per-color shimmer intensity strings, matched by index with ColorGroup.color.
     */
    public static final class ShimmerIntensities {
        public final List<String> shimmer_intensity = Collections.emptyList();

        private ShimmerIntensities() {
        }
    }

    /**
     * Per-color engine color strings, matched by index with ColorGroup.color; a missing entry
     * becomes a null passed to formatEngineColorString.
     */
    public static final class EngineColorList {
        public final List<String> engine_color = Collections.emptyList();

        private EngineColorList() {
        }
    }

    public static final class StyleList {
        /**
         * Each Style becomes one PaletteStyle; its two numeric fields must parse as floats.
         */
        public final List<Style> style_guid = Collections.emptyList();

        private StyleList() {
        }
    }

    /**
     * One style entry; inner_text is trimmed and passed to PaletteStyle together with the palette
     * GUID.
     */
    public static final class Style {
        public final String attr_inner_ratio;
        public final String attr_feather_strength;
        public final String inner_text;

        private Style() {
            attr_inner_ratio = "";
            attr_feather_strength = "";
            inner_text = "";
        }
    }

    public static final class SupportedPatternList {
        public final List<SupportedPattern> pattern = Collections.emptyList();

        private SupportedPatternList() {
        }
    }

    /**
     * One pattern the palette supports; entries with an empty attr_pattern_guid are skipped, and
     * only the first ColorReferenceList is read.
     */
    public static final class SupportedPattern {
        public final String attr_pattern_guid;
        public final String attr_thickness;
        public final String attr_smoothness;
        public final List<ColorReferenceList> color_references = Collections.emptyList();

        private SupportedPattern() {
            attr_pattern_guid = "";
            attr_thickness = "";
            attr_smoothness = "";
        }
    }

    public static final class ColorReferenceList {
        private final List<ColorReference> color_reference = Collections.emptyList();
    }

    /**
     * Per-color settings inside a supported pattern; each field is joined across all references
     * into one comma-separated string.
     */
    public static final class ColorReference {
        public final String attr_palette_color_index;
        public final String attr_color_intensity;
        public final String attr_shine_intensity;
        public final String attr_ombre_range;
        public final String attr_ombre_line_offset;
        public final String attr_coloring_section;
        public final String attr_color_under_eye_intensity;
        public final String attr_coverage_level;

        private ColorReference() {
            attr_palette_color_index = "";
            attr_color_intensity = "";
            attr_shine_intensity = "";
            attr_ombre_range = "";
            attr_ombre_line_offset = "";
            attr_coloring_section = "";
            attr_color_under_eye_intensity = "";
            attr_coverage_level = "";
        }
    }

    /**
     * Texture entries may be JSON objects or plain strings; buildTemplate wraps either kind in a
     * Texture.
     */
    public static final class TextureGroup {
        public final List<JsonElement> texture = Collections.emptyList();

        private TextureGroup() {
        }
    }

    /**
     * View over one texture JSON object; the String constructor makes an object holding only
     * inner_text.
     */
    public static final class Texture {

        private final JsonObject json;

        public Texture(JsonObject json) {
            this.json = json;
        }

        public Texture(String innerText) {
            this.json = new JsonObject();
            this.json.addProperty("inner_text", innerText);
        }

        public final String getInnerText() {
            return GsonHelper.getString(json, "inner_text", "");
        }

        /**
         * Same prefix stripping as PatternEntry.toExtras, but only inner_text is excluded:
         * {"inner_text":"t1","attr_gloss":"2"} gives {"gloss":"2"}. A texture built from a string
         * yields an empty object.
         */
        public final PaletteTextureInfo.ExtraData toExtras() {

            final JsonObject extra = new JsonObject();

            for (final Map.Entry<String, JsonElement> entry : json.entrySet()) {
                String key = entry.getKey();
                if (!"inner_text".equals(key)) {
                    if (key.startsWith("attr_")) {
                        key = key.substring(5);
                    }
                    extra.add(key, entry.getValue().deepCopy());
                }
            }

            return new PaletteTextureInfo.ExtraData(extra, false);
        }
    }

    /**
     * Surface finish values copied from the palette's attr_* finish fields and stored as JSON in
     * the PaletteRecord.
     */
    public static class Finish {

        public final String transparency;

        public final String light;

        public final String diffuse;

        public final String reflection;

        public final String contrast;

        public final String roughness;

        public final String finishType;

        /**
         * All-null default; buildTemplate uses the Builder path instead.
         */
        private Finish() {
            transparency = null;
            light = null;
            diffuse = null;
            reflection = null;
            contrast = null;
            roughness = null;
            finishType = null;
        }

        Finish(final Builder builder) {
            transparency = builder.transparency;
            light = builder.light;
            diffuse = builder.diffuse;
            reflection = builder.reflection;
            contrast = builder.contrast;
            roughness = builder.roughness;
            finishType = builder.finishType;
        }

        /**
         * Fluent setters each return this; fields never set stay null in the built Finish.
         */
        public static final class Builder {

            String transparency;

            String light;

            String diffuse;

            String reflection;

            String contrast;

            String roughness;

            String finishType;

            public final Builder setTransparency(final String transparency) {
                this.transparency = transparency;
                return this;
            }

            public final Builder setLight(final String light) {
                this.light = light;
                return this;
            }

            public final Builder setDiffuse(final String diffuse) {
                this.diffuse = diffuse;
                return this;
            }

            public final Builder setReflection(final String reflection) {
                this.reflection = reflection;
                return this;
            }

            public final Builder setContrast(final String contrast) {
                this.contrast = contrast;
                return this;
            }

            public final Builder setRoughness(final String roughness) {
                this.roughness = roughness;
                return this;
            }

            public final Builder setFinishType(final String finishType) {
                this.finishType = finishType;
                return this;
            }

            public final Finish build() {
                return new Finish(this);
            }
        }
    }

    /**
     * Default palette whose strings and lists are all empty; toProcessData on it stops at the
     * empty-GUID check and returns the builder with nothing added.
     */
    public static final IdcPalette instance = new IdcPalette();

    /**
     * Added to builder.skuGuids when non-empty, even if the palette itself is then skipped.
     */
    public final String attr_sku_guid;

    public final List<IdcMultiLangText> name = Collections.emptyList();

    public final List<PatternGuidList> patterns = Collections.emptyList();

    public final List<ColorGroup> colors = Collections.emptyList();

    public final List<EngineColorList> engine_colors = Collections.emptyList();

    public final List<ShimmerIntensities> shimmer_intensities = Collections.emptyList();

    public final List<ShimmerFlags> color_is_shimmers = Collections.emptyList();

    public final List<StyleList> styles = Collections.emptyList();

    public final List<SupportedPatternList> supported_patterns = Collections.emptyList();

    /**
     * Key for everything produced: the PaletteRecord, styles, textures and the patternsByPalette
     * entry. When it is empty, only the SKU GUID is recorded.
     */
    public final String attr_guid;

    public final List<TextureGroup> textures = Collections.emptyList();

    /**
     * Key looked up in cfg.targets to build the thumbnail's local path.
     */
    public final String attr_thumbnail;

    public final String attr_color_number;

    /**
     * Comma-separated per-color intensities, such as "50,70", parsed by index with
     * TemplateConsts.atoi.
     */
    public final String attr_color_intensities;

    /**
     * Comma-separated per-color shine values, parsed by index the same way as the intensities.
     */
    public final String attr_shine_intensities;

    /**
     * Copied unchanged into the extra JSON of each plain color.
     */
    public final String attr_hair_dye_mode;

    public final String attr_subtype;

    /**
     * Finish fields, gathered into a Finish and stored as JSON on the palette record.
     */
    public final String attr_transparency;
    public final String attr_light;
    public final String attr_diffuse;
    public final String attr_reflection;
    public final String attr_contrast;
    public final String attr_roughness;
    public final String attr_finish_type;

    private IdcPalette() {
        attr_sku_guid = "";
        attr_guid = "";
        attr_thumbnail = "";
        attr_color_number = "";
        attr_subtype = "";
        attr_color_intensities = "";
        attr_shine_intensities = "";
        attr_hair_dye_mode = "";
        attr_transparency = "";
        attr_light = "";
        attr_diffuse = "";
        attr_reflection = "";
        attr_contrast = "";
        attr_roughness = "";
        attr_finish_type = "";
    }

    /**
     * Reads only the first flag list; an empty list or an index past its end counts as not
     * shimmering, so flags ["true"] with idx 1 give false.
     */
    private static boolean isShimmer(List<ShimmerFlags> shimmerColorsImage,
                                     final int idx) {
        return !MoreCollections.isEmpty(shimmerColorsImage)
                && idx < shimmerColorsImage.get(0).color_is_shimmer.size()
                && TemplateUtils.parseBoolean(shimmerColorsImage.get(0).color_is_shimmer.get(idx));
    }

    /**
     * True when the palette is already stored and is kept as it is: it came with the defaults
     * or the new source is not a SKU.
     */
    public static boolean isPaletteUsable(
            final String paletteGuid,
            final YMKPrimitiveData.SourceType newSource) {

        // Checks that the caller is on a worker thread, since the DAO calls below read the
        // database.
        Threads.assertWorkerThread();

        Threads.assertWorkerThread();
        // With no GUID or no stored row there is nothing to reuse, so the palette must be built.
        if (TextUtils.isEmpty(paletteGuid)) {
            return false;
        }
        if (!PaletteDao.exists(YMKDatabase.getReadableDatabase(), paletteGuid)) {
            return false;
        }

        // The stored source name is turned back into the enum. An empty name maps to null and
        // falls through to the newSource check, while a name that is not a SourceType constant
        // makes valueOf throw IllegalArgumentException.
        final String value = PaletteDao.getSourceName(YMKDatabase.getReadableDatabase(), paletteGuid, true);

        final YMKPrimitiveData.SourceType oldSource = !TextUtils.isEmpty(value)
                ? YMKPrimitiveData.SourceType.valueOf(value) : null;
        if (oldSource == YMKPrimitiveData.SourceType.DEFAULT) {
            return true;
        }
        // For a palette stored as DOWNLOAD, a new SKU source gives false and the palette is
        // rebuilt; any other new source keeps the stored palette.
        return newSource != YMKPrimitiveData.SourceType.SKU;
    }

    /**
     * Registers a GUID as an ID_SYSTEM color record keyed by that GUID, with the beauty mode
     * derived from the feature type; empty GUIDs are ignored.
     */
    private static void putColorRecord(
            final TemplateUtils.TemplateBuilder builder,
            final String guid,
            final String featureType,
            final YMKPrimitiveData.SourceType sourceType) {

        if (TextUtils.isEmpty(guid)) {
            return;
        }

        builder.colorRecords.put(guid, new TemplateUtils.ColorRecord(guid, TemplateUtils.ColorRecord.ColorSourceType.ID_SYSTEM, TemplateConsts.convertCategoryToBeautyMode(featureType), sourceType));
    }

    /**
     * Fills builder, or a new one when it is null, with all records for palette, and returns it
     * wrapped by TemplateOptionals.ofNonEmpty on every path, early exits included.
     */
    private static Optional<TemplateUtils.TemplateBuilder> buildTemplate(
            final IdcPalette palette,
            TemplateUtils.TemplateBuilder builder,
            final String categoryName,
            final YMKPrimitiveData.SourceType sourceType,
            final NetworkTaskConfig cfg) {
        Threads.assertWorkerThread();

        final String tag = "IDC-Palette";

        if (builder == null) {
            builder = new TemplateUtils.TemplateBuilder();
        }

        if (!TextUtils.isEmpty(palette.attr_sku_guid)) {
            builder.skuGuids.add(palette.attr_sku_guid);
        }

        if (TextUtils.isEmpty(palette.attr_guid)) {
            Log.e(tag, "[toProcessData] palette guid is empty");
            return TemplateOptionals.ofNonEmpty(builder);
        }

        // A palette already stored and still usable adds nothing more; the SKU GUID added above
        // stays.
        if (isPaletteUsable(palette.attr_guid, sourceType)) {
            Log.d(tag, "[toProcessData] skip add palette guid=" + palette.attr_guid);
            return TemplateOptionals.ofNonEmpty(builder);
        }

        final int colorIndexMax;
        // One fresh GUID per call, shared by every ColorInfo below and by the PaletteRecord, which
        // links them.
        final String colorSetGuid = TemplateUtils.generateGuid();

        {
            final List<String> engineColors;
            if (!MoreCollections.isEmpty(palette.engine_colors)) {
                // Copied into a plain list for index lookups; null when absent, so every color
                // then gets formatEngineColorString(null).
                engineColors = new ArrayList<>(palette.engine_colors.get(0).engine_color);
            } else {
                engineColors = null;
            }

            if (!MoreCollections.isEmpty(palette.colors)) {
                // The count is the longer of the two lists, so 3 colors and 5 level colors give 5.
                // It is stored on the palette record and on every pattern info.
                colorIndexMax = Math.max(palette.colors.get(0).color.size(), palette.colors.get(0).level_color.size());

                final String attr_color_intensities = palette.attr_color_intensities;
                // An empty attribute gives an empty array, so every index falls back to -1.
                // Otherwise it is split on commas: "50,70" gives 50 for color 0, 70 for color 1
                // and -1 for color 2.
                final String[] colorIntensities = TextUtils.isEmpty(attr_color_intensities) ? new String[]{} : attr_color_intensities.split(",");

                final String attr_shine_intensities = palette.attr_shine_intensities;
                final String[] shineIntensities = TextUtils.isEmpty(attr_shine_intensities) ? new String[]{} : attr_shine_intensities.split(",");

                // A mismatch between flag count and color count is only logged; isShimmer treats
                // missing flags as false.
                if (!MoreCollections.isEmpty(palette.color_is_shimmers) &&
                        palette.color_is_shimmers.get(0).color_is_shimmer.size() != colorIndexMax) {
                    final int sz = palette.color_is_shimmers.get(0).color_is_shimmer.size();
                    Log.w(tag, "parse() warning. colorCount(" + colorIndexMax + ") != isShimmerCount(" + sz
                            + ") (paletteGuid=" + palette.attr_guid + ")");
                }

                // Plain colors: each takes intensity, shine, shimmer flag, shimmer intensity and
                // engine color from the lists at the same index, with -1 where a numeric list is
                // too short.
                for (int colorIndex = 0; colorIndex < palette.colors.get(0).color.size(); ++colorIndex) {

                    final boolean isShimmer = isShimmer(palette.color_is_shimmers, colorIndex);

                    final int shimmerIntensity = !MoreCollections.isEmpty(palette.shimmer_intensities) &&
                            colorIndex < palette.shimmer_intensities.get(0).shimmer_intensity.size() ?
                            TemplateConsts.atoi(palette.shimmer_intensities.get(0).shimmer_intensity.get(colorIndex)) : -1;

                    final int intensity = colorIndex < colorIntensities.length ? TemplateConsts.atoi(colorIntensities[colorIndex]) : -1;
                    int shine = shineIntensities.length > colorIndex ? TemplateConsts.atoi(shineIntensities[colorIndex]) : -1;
                    final String engineColor = YMKPrimitiveData.MakeupColor.ExtraData.formatEngineColorString(
                            engineColors != null && engineColors.size() > colorIndex ? engineColors.get(colorIndex) : null);
                    final String extraJson = YMKPrimitiveData.MakeupColor.ExtraData.toJSON("", "",
                            /* isShimmer */ String.valueOf(isShimmer),
                            /* shimmerIntensity */ String.valueOf(shimmerIntensity),
                            /* engineColor */ engineColor,
                            /* shine */String.valueOf(shine),
                            /* hairDyeMode */ palette.attr_hair_dye_mode,
                            "",
                            "",
                            "").toString();
                    // Trimmed before TemplateUtils.normalizeColor; the ColorInfo also carries the
                    // intensity and the source type name.
                    final String attr_color = palette.colors.get(0).color.get(colorIndex).trim();
                    final ColorInfo colorUidColor = new ColorInfo(colorSetGuid,
                            categoryName,
                            TemplateUtils.normalizeColor(attr_color),
                            String.valueOf(intensity),
                            sourceType.name(),
                            extraJson, "", "");
                    builder.colorInfos.add(colorUidColor);
                }

                // Level colors are added after the plain colors under the same color set GUID, and
                // they ignore the intensity strings.
                for (int colorIndex = 0; colorIndex < palette.colors.get(0).level_color.size(); ++colorIndex) {
                    final String attr_color = palette.colors.get(0).level_color.get(colorIndex).trim();

                    final ColorInfo colorUidColor;

                    // Only 12-character values are decoded; anything else becomes "000000" with
                    // intensity -1 and an empty JSON extra.
                    if (attr_color.length() != 12) {
                        colorUidColor = new ColorInfo(
                                colorSetGuid,
                                categoryName,
                                "000000",
                                String.valueOf(-1),
                                sourceType.name(),
                                "{}", "", "");
                    } else {

                        // Characters 6 to 11 are the color, uppercased, and characters 0-1 and 2-3
                        // are read below as hex integers: "1F3200aabbcc" gives 31, 50 and color
                        // "AABBCC". A non-hex pair makes parseInt throw NumberFormatException.
                        final String color = attr_color.substring(6).toUpperCase(Locale.getDefault());
                        // Shimmer flags are looked up by the level-color index, so the same flag
                        // list serves both loops.
                        final boolean isShimmer = isShimmer(palette.color_is_shimmers, colorIndex);

                        String extraData = YMKPrimitiveData.MakeupColor.ExtraData.toJSON(
                                Integer.parseInt(attr_color.substring(0, 2), 16),
                                Integer.parseInt(attr_color.substring(2, 4), 16),
                                isShimmer,
                                /* shimmer intensity */ 0,
                                /* engine color */"",
                                /* hair shine */0,
                                /* hair dye mode */"",
                                -1000, -1, -1000).toString();

                        colorUidColor = new ColorInfo(colorSetGuid, categoryName, color,
                                String.valueOf(-1), sourceType.name(),
                                extraData, "", "");
                    }
                    builder.colorInfos.add(colorUidColor);
                }

            } else {
                colorIndexMax = 0;
            }
        }

        {
            // Each style's ratio and feather strength are parsed as floats and then truncated
            // toward zero, so "37.9" gives 37; the third value is always 100.
            if (!MoreCollections.isEmpty(palette.styles)) {
                for (final Style style : palette.styles.get(0).style_guid) {
                    final String attr_inner_ratio = style.attr_inner_ratio;
                    final String attr_feather_strength = style.attr_feather_strength;
                    final int attr_background_width = (int) Float.parseFloat(attr_inner_ratio);
                    final int featherStrength = (int) Float.parseFloat(attr_feather_strength);
                    final int defMaxProportion = (int) Float.parseFloat("100");
                    final PaletteStyle paletteStyle = new PaletteStyle(palette.attr_guid, style.inner_text.trim(),
                            attr_background_width,
                            featherStrength,
                            defMaxProportion);
                    builder.paletteStyles.add(paletteStyle);
                }
            }
        }

        // Kept apart from builder.paletteTextures so that only this palette's texture IDs are
        // registered as color records at the end.
        final List<PaletteTextureInfo> textureInfos = new ArrayList<>();
        if (!MoreCollections.isEmpty(palette.textures)) {
            for (final JsonElement jet : palette.textures.get(0).texture) {
                final Texture texture;
                // A texture given as a plain string becomes a Texture holding only inner_text, so
                // its extras are empty.
                if (jet.isJsonObject()) {
                    texture = new Texture(jet.getAsJsonObject());
                } else {
                    texture = new Texture(jet.getAsString());
                }
                PaletteTextureInfo paletteTextureInfo = new PaletteTextureInfo(palette.attr_guid,
                        texture.getInnerText(),
                        texture.toExtras());
                textureInfos.add(paletteTextureInfo);
                builder.paletteTextures.add(paletteTextureInfo);
            }
        }

        final List<PatternColorInfo> colorInfoList = new ArrayList<>();
        // The list is put in the map before it is filled, so later additions show through the same
        // reference, and a palette with no patterns still gets an empty list.
        builder.patternsByPalette.put(palette.attr_guid, colorInfoList);

        if (!MoreCollections.isEmpty(palette.patterns)) {
            // Each entry's inner_text is the pattern GUID; its color intensities and hidden
            // intensity are passed apart from the other attributes.
            for (final JsonObject job : palette.patterns.get(0).pattern_guid) {
                final PatternEntry pattern = new PatternEntry(job);
                final String patternGuid = pattern.getInnerText();
                final PatternColorInfo colorInfo = new PatternColorInfo(
                        patternGuid,
                        palette.attr_guid,
                        sourceType.name(),
                        colorIndexMax,
                        pattern.getColorIntensities(),
                        "",
                        pattern.getHiddenIntensity(),
                        pattern.toExtras());
                colorInfoList.add(colorInfo);
            }
        }

        if (!MoreCollections.isEmpty(palette.supported_patterns)) {
            for (final SupportedPattern supportedPattern : palette.supported_patterns.get(0).pattern) {
                if (TextUtils.isEmpty(supportedPattern.attr_pattern_guid)) {
                    continue;
                }

                // Without color references, the pattern is stored with empty index and intensity
                // strings and an empty extra object.
                if (MoreCollections.isEmpty(supportedPattern.color_references)) {
                    final JsonObject job = new JsonObject();
                    colorInfoList.add(
                            new PatternColorInfo(
                                    supportedPattern.attr_pattern_guid,
                                    palette.attr_guid,
                                    "", sourceType.name(),
                                    colorIndexMax, "", "", "",
                                    new PatternColorInfo.ExtraSettings(job, false)
                            )
                    );
                    continue;
                }

                String colorIndexes = "";
                String extraIntensities = "";
                String shineIntensities = "";
                String colorUnderEyeIntensities = "";
                String ombreRanges = "";
                String ombreLineOffsets = "";
                String coverageLevels = "";
                String coloringSections = "";
                // Each field is joined across references with ", ", and a separator is added only
                // once the text so far is non-empty: indices "0", "2" give "0, 2", while "", "2"
                // give "2".
                for (final ColorReference ref : supportedPattern.color_references.get(0).color_reference) {
                    colorIndexes = colorIndexes + (TextUtils.isEmpty(colorIndexes) ? "" : ", ") + ref.attr_palette_color_index;
                    extraIntensities = extraIntensities + (TextUtils.isEmpty(extraIntensities) ? "" : ", ") + ref.attr_color_intensity;
                    shineIntensities = shineIntensities + (TextUtils.isEmpty(shineIntensities) ? "" : ", ") + ref.attr_shine_intensity;
                    ombreRanges = ombreRanges + (TextUtils.isEmpty(ombreRanges) ? "" : ", ") + ref.attr_ombre_range;
                    ombreLineOffsets = ombreLineOffsets + (TextUtils.isEmpty(ombreLineOffsets) ? "" : ", ") + ref.attr_ombre_line_offset;
                    coloringSections = coloringSections + (TextUtils.isEmpty(coloringSections) ? "" : ", ") + ref.attr_coloring_section;
                    colorUnderEyeIntensities = colorUnderEyeIntensities + (TextUtils.isEmpty(colorUnderEyeIntensities) ? "" : ", ") + ref.attr_color_under_eye_intensity;
                    coverageLevels = coverageLevels + (TextUtils.isEmpty(coverageLevels) ? "" : ", ") + ref.attr_coverage_level;
                }

                // thickness and smoothness come from the pattern itself and the other six keys
                // hold the joined per-reference strings; indices and color intensities go in their
                // own PatternColorInfo arguments.
                final JsonObject job = new JsonObject();
                job.addProperty("thickness", supportedPattern.attr_thickness);
                job.addProperty("smoothness", supportedPattern.attr_smoothness);
                job.addProperty("shine_intensities", shineIntensities);
                job.addProperty("ombre_range", ombreRanges);
                job.addProperty("ombre_line_offset", ombreLineOffsets);
                job.addProperty("coloring_section", coloringSections);
                job.addProperty("color_under_eye_intensity", colorUnderEyeIntensities);
                job.addProperty("coverage_level", coverageLevels);
                colorInfoList.add(
                        new PatternColorInfo(
                                supportedPattern.attr_pattern_guid,
                                palette.attr_guid, colorIndexes,
                                sourceType.name(), colorIndexMax,
                                /*extra intensities*/extraIntensities,
                                "", "",
                                new PatternColorInfo.ExtraSettings(job, false)
                        )
                );
            }
        }

        {
            // The localized name JSON comes from the first name list only; with no names it is an
            // empty string.
            final String nameJson = MoreCollections.isEmpty(palette.name) ?
                    "" : IdcMultiLangText.toLocalizedJson(palette.name.get(0)).toString();

            // The thumbnail must be registered in cfg.targets for its local path to be
            // found.
            final String localPath = DownloadTarget.buildLocalPath(
                    palette.attr_guid,
                    cfg.targets.get(palette.attr_thumbnail));

            final Finish finish = new Finish.Builder().setTransparency(palette.attr_transparency)
                    .setLight(palette.attr_light).setDiffuse(palette.attr_diffuse)
                    .setContrast(palette.attr_contrast).setFinishType(palette.attr_finish_type)
                    .setReflection(palette.attr_reflection).setRoughness(palette.attr_roughness)
                    .build();


            // The download flag is true only for SourceType.DOWNLOAD; the color count and color
            // set GUID tie this record to the colors added above.
            final PaletteRecord templateRecord = new PaletteRecord(
                    palette.attr_guid,
                    colorSetGuid,
                    colorIndexMax,
                    nameJson,
                    localPath,
                    sourceType.name(),
                    TemplateUtils.MAKEUP_VERSION,
                    sourceType == YMKPrimitiveData.SourceType.DOWNLOAD,
                    palette.attr_sku_guid,
                    categoryName,
                    palette.attr_color_number,
                    palette.attr_subtype,
                    GsonHelper.GSON_NO_EMPTY_STRING.toJson(finish));
            builder.palettes.add(templateRecord);

        }
        // Each pattern GUID gathered above, from both pattern sources, is registered as a color
        // record for the category.
        for (PatternColorInfo patternColor : colorInfoList) {
            putColorRecord(builder, patternColor.getPatternGuid(), categoryName, sourceType);
        }
        for (PaletteTextureInfo paletteTexture : textureInfos) {
            // Texture IDs are registered for every category except blush.
            if (!SkuBeautyMode.FeatureType.BLUSH.toString().equals(categoryName)) {
                putColorRecord(builder, paletteTexture.getTextureId(), categoryName, sourceType);
            }
        }
        return TemplateOptionals.ofNonEmpty(builder);
    }

    /**
     * Same as the four-argument form, with NetworkTaskConfig.IdcTaskRegistry.EMPTY as the
     * configuration.
     */
    public final Optional<TemplateUtils.TemplateBuilder> toProcessData(
            final TemplateUtils.TemplateBuilder builder,
            final String categoryName,
            final YMKPrimitiveData.SourceType sourceType) {
        return toProcessData(builder, categoryName, sourceType, NetworkTaskConfig.IdcTaskRegistry.EMPTY);
    }

    /**
     * Hands this palette to buildTemplate, which asserts that it runs on a worker thread.
     */
    public final Optional<TemplateUtils.TemplateBuilder> toProcessData(
            final TemplateUtils.TemplateBuilder builder,
            final String categoryName,
            final YMKPrimitiveData.SourceType sourceType,
            final NetworkTaskConfig cfg) {
        return buildTemplate(this, builder, categoryName, sourceType, cfg);
    }
}
