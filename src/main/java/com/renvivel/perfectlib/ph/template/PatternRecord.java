/*
 * Immutable model of a pattern: identity, naming, thumbnail, version, SKU and mode fields, plus an
 * ExtraData blob of string settings. toContentValues flattens it into column/value pairs and turns
 * the thumbnail list and ExtraData into JSON strings. parseExtraData turns a stored JSON string
 * back into ExtraData, with all-empty values when there is nothing to read. Builder copies an
 * existing record so that a new one can differ only in its thumbnail list. ExtraDataBuilder
 * assembles ExtraData field by field. getThumbPath picks the first usable entry from the ordered
 * thumbnail list.
 */
package com.renvivel.perfectlib.ph.template;

import android.content.ContentValues;
import android.text.TextUtils;

import com.renvivel.common.gson.GsonHelper;
import com.renvivel.perfectlib.makeupcam.template.TemplatePaths;
import com.google.common.base.Optional;
import com.google.common.base.Predicates;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PatternRecord {


    private final String guid;
    private final String patternType;
    private final String name;
    /**
     * After construction this is never null and cannot be modified, but it may still hold null or
     * "-_-" entries, which getThumbPath skips.
     */
    private final List<String> thumbPaths;
    /**
     * This field and legacyColorPath are always the empty string and have no constructor
     * parameter. toContentValues still writes them to the ToolImagePath and ColorImagePath
     * columns.
     */
    @Deprecated
    private final String legacyToolPath = "";
    @Deprecated
    private final String legacyColorPath = "";
    private final String source;
    private final String supportMode;
    private final float version;
    private final boolean isNew;
    private final String skuGuid;
    /**
     * Stored exactly as passed, so it may be null. All ExtraData fields are final, so records and
     * builders that share one instance cannot change it for each other.
     */
    private final ExtraData extraData;
    private final String extStr1;
    private final String extStr2;
    /**
     * extStr3 and the three ext ints are constants rather than constructor parameters. Every
     * ContentValues built here therefore gets ExtStr3 "false" and ExtInt1 to ExtInt3 equal to 0,
     * and Builder cannot change them.
     */
    private final String extStr3 = Boolean.FALSE.toString();
    private final int extInt1 = 0;
    private final int extInt2 = 0;
    private final int extInt3 = 0;
    private final String textureSupportedMode;
    private final String hiddenInRoom;
    private final int positions;


    /**
     * Every parameter is stored as given, except thumbPaths, which is copied and normalised below.
     */
    public PatternRecord(
            String guid,
            String patternType,
            String name,
            List<String> thumbPaths,
            String source,
            String supportMode,
            float version,
            boolean isNew,
            String skuGuid,
            ExtraData extraData,
            String extStr1,
            String extStr2,
            String textureSupportedMode,
            String hiddenInRoom,
            int positions) {
        this.guid = guid;
        this.patternType = patternType;
        this.name = name;
        // The list is copied before it is wrapped, so later changes to the caller's list do not
        // show through. Null becomes an empty list, so getThumbPaths never returns null.
        this.thumbPaths = (thumbPaths != null) ? Collections.unmodifiableList(new ArrayList<String>(thumbPaths)) : Collections.<String>emptyList();
        this.source = source;
        this.supportMode = supportMode;
        this.version = version;
        this.isNew = isNew;
        this.skuGuid = skuGuid;
        this.extraData = extraData;
        this.extStr1 = extStr1;
        this.extStr2 = extStr2;
        this.textureSupportedMode = textureSupportedMode;
        this.hiddenInRoom = hiddenInRoom;
        this.positions = positions;
    }


    /**
     * Null or empty input gives an ExtraData whose fields are all empty strings. Anything else
     * goes to GsonHelper.GSON, so malformed JSON surfaces as that parser's exception rather than
     * as a default.
     */
    public static ExtraData parseExtraData(String json) {
        return TextUtils.isEmpty(json) ? new ExtraData() : GsonHelper.GSON.fromJson(json, ExtraData.class);
    }

    public String getGuid() {
        return guid;
    }

    public String getPatternType() {
        return patternType;
    }

    public String getName() {
        return name;
    }

    /**
     * @return never null
     */
    public String getThumbPath() {
        // Takes the first entry that is neither null nor "-_-", keeping list order. For example,
        // [null, "-_-", "a.jpg", "b.jpg"] gives "a.jpg", and an empty list or one holding only
        // skipped entries gives "".
        final Optional<String> path = FluentIterable.from(thumbPaths)
                .filter(Predicates.notNull())
                .filter(Predicates.not(Predicates.equalTo("-_-")))
                .first();
        return path.or("");
    }

    /**
     * @return never null
     */
    public List<String> getThumbPaths() {
        // Returns the constructor's unmodifiable list itself, including any null or "-_-" entries
        // that getThumbPath would skip.
        return thumbPaths;
    }

    public String getSource() {
        return source;
    }

    public String getSupportMode() {
        return supportMode;
    }

    public float getVersion() {
        return version;
    }

    public ExtraData getExtraData() {
        return extraData;
    }

    public String getExtStr1() {
        return extStr1;
    }

    public String getExtStr2() {
        return extStr2;
    }

    public boolean isNew() {
        return isNew;
    }

    public String getSkuGuid() {
        return skuGuid;
    }

    public String getTextureSupportedMode() {
        return textureSupportedMode;
    }

    public String getHiddenInRoom() {
        return hiddenInRoom;
    }

    public int getPositions() {
        return positions;
    }

    /**
     * Each field goes under a fixed literal column key, including the constant legacy and ext
     * fields. The thumbnail list becomes a JSON string through TemplatePaths.toJsonString, and
     * ExtraData becomes one through GsonHelper.GSON_NO_EMPTY_STRING.
     */
    public ContentValues toContentValues() {
        final ContentValues cv = new ContentValues();
        cv.put("GUID", guid);
        cv.put("PatternType", patternType);
        cv.put("Name", name);
        cv.put("ThumbPath", TemplatePaths.toJsonString(thumbPaths));
        cv.put("Source", source);
        cv.put("SupportMode", supportMode);
        // ContentValues has typed put overloads, so Version is stored as a float and IsNew as a
        // boolean, not as strings.
        cv.put("Version", version);
        cv.put("ColorImagePath", legacyColorPath);
        cv.put("ToolImagePath", legacyToolPath);
        cv.put("IsNew", isNew);
        cv.put("SkuGUID", skuGuid);
        // Written with GSON_NO_EMPTY_STRING, while parseExtraData reads with GsonHelper.GSON. The
        // JSON keys are the @SerializedName values, or the field names where ExtraData has no
        // annotation.
        cv.put("ExtraData", GsonHelper.GSON_NO_EMPTY_STRING.toJson(extraData, ExtraData.class));
        cv.put("ExtStr1", extStr1);
        cv.put("ExtStr2", extStr2);
        cv.put("ExtStr3", extStr3);
        cv.put("ExtInt1", extInt1);
        cv.put("ExtInt2", extInt2);
        cv.put("ExtInt3", extInt3);
        cv.put("TextureSupportedMode", textureSupportedMode);
        cv.put("HiddenInRoom", hiddenInRoom);
        cv.put("Positions", positions);
        return cv;
    }


    /**
     * Copy-and-modify helper. It can only be seeded from an existing record and its only setter is
     * setThumbPaths, so every other field of the built record equals the source record's.
     */
    public static final class Builder {
        private String guid;
        private String patternType;
        private String name;
        private List<String> thumbPaths;
        private String source;
        private String supportMode;
        private float version;
        private boolean isNew;
        private String skuGuid;
        private ExtraData extraData;
        private String extStr1;
        private String extStr2;
        private String textureSupportedMode;
        private String hiddenInRoom;
        private int positions;

        /**
         * thumbPaths comes from the source's unmodifiable list. The new record's constructor
         * copies it again, so the two records never share a list object.
         */
        public Builder(PatternRecord record) {
            this.guid = record.getGuid();
            this.patternType = record.getPatternType();
            this.name = record.getName();
            this.thumbPaths = record.getThumbPaths();
            this.source = record.getSource();
            this.supportMode = record.getSupportMode();
            this.version = record.getVersion();
            this.isNew = record.isNew();
            this.skuGuid = record.getSkuGuid();
            this.extraData = record.getExtraData();
            this.extStr1 = record.getExtStr1();
            this.extStr2 = record.getExtStr2();
            this.textureSupportedMode = record.getTextureSupportedMode();
            this.hiddenInRoom = record.getHiddenInRoom();
            this.positions = record.getPositions();
        }

        /**
         * Null is accepted here. build() then produces a record whose thumbnail list is empty.
         */
        public Builder setThumbPaths(List<String> thumbPaths) {
            this.thumbPaths = thumbPaths;
            return this;
        }



        /**
         * Goes through the full constructor, so the thumbnail copy and null handling apply again.
         * The legacy and ext constants come back at their fixed values.
         */
        public PatternRecord build() {
            return new PatternRecord(guid, patternType, name, thumbPaths, source, supportMode, version, isNew, skuGuid, extraData, extStr1, extStr2, textureSupportedMode, hiddenInRoom, positions);
        }
    }



    public static final class ExtraData {

        @SerializedName("lipstick_type")
        public final String lipstickType;

        @SerializedName("eyebrow_mode")
        public final String eyebrowMode;

        @SerializedName("eyebrow_mode_3d")
        public final String eyebrowMode3D;

        @SerializedName("wig_coloring_mode")
        public final String wigColoringMode;

        @SerializedName("face_art_layer2")
        public final String faceArtLayer2;

        @SerializedName("wig_model_mode")
        public final String wigModelMode;


        @SerializedName("ombre_range")
        public final String ombreRange;

        @SerializedName("ombre_line_offset")
        public final String ombreLineOffset;

        /**
         * The JSON key for this field is the bare "type", not a name carrying the field's own
         * wording.
         */
        @SerializedName("type")
        public final String hairDyePatternType;

        @SerializedName("width_enlarge")
        public final String widthEnlarge;

        @SerializedName("upper_enlarge")
        public final String upperEnlarge;

        @SerializedName("lower_enlarge")
        public final String lowerEnlarge;

        public final String transparency;

        public final String light;

        public final String reflection;

        public final String contrast;

        public final String roughness;

        /**
         * With no annotation, the key is the camel-case "finishType", unlike the snake_case keys
         * of its annotated neighbours.
         */
        public final String finishType;

        @SerializedName("texture_mode")
        public final String textureMode;

        public final String color;

        @SerializedName("tip_ratio_thumb")
        public final String tipRatioThumb;

        @SerializedName("tip_ratio_fore")
        public final String tipRatioFore;

        @SerializedName("tip_ratio_middle")
        public final String tipRatioMiddle;

        @SerializedName("tip_ratio_ring")
        public final String tipRatioRing;

        @SerializedName("tip_ratio_little")
        public final String tipRatioLittle;

        @SerializedName("shimmer_opacity")
        public final String shimmerOpacity;

        @SerializedName("textured_granularity")
        public final String texturedGranularity;

        @SerializedName("shimmer_granularity")
        public final String shimmerGranularity;

        /**
         * Sets every field to the empty string; parseExtraData returns this for null or empty
         * JSON. Gson also uses a no-argument constructor when one exists, so keys missing from
         * parsed JSON stay empty rather than null.
         */
        private ExtraData() {
            lipstickType = "";
            eyebrowMode = "";
            eyebrowMode3D = "";
            wigColoringMode = "";
            faceArtLayer2 = "";
            wigModelMode = "";
            ombreRange = "";
            ombreLineOffset = "";
            hairDyePatternType = "";
            widthEnlarge = "";
            upperEnlarge = "";
            lowerEnlarge = "";
            transparency = "";
            light = "";
            reflection = "";
            contrast = "";
            roughness = "";
            finishType = "";
            textureMode = "";
            color = "";
            tipRatioThumb = "";
            tipRatioFore = "";
            tipRatioMiddle = "";
            tipRatioRing = "";
            tipRatioLittle = "";
            shimmerOpacity = "";
            texturedGranularity = "";
            shimmerGranularity = "";
        }

        /**
         * Copies the builder's values as they are. A field whose setter was never called ends up
         * null, unlike the empty strings set by the no-argument constructor.
         */
        private ExtraData(ExtraDataBuilder builder) {
            lipstickType = builder.lipstickType;
            eyebrowMode = builder.eyebrowMode;
            eyebrowMode3D = builder.eyebrowMode3D;
            wigColoringMode = builder.wigColoringMode;
            faceArtLayer2 = builder.faceArtLayer2;
            wigModelMode = builder.wigModelMode;
            ombreRange = builder.ombreRange;
            ombreLineOffset = builder.ombreLineOffset;
            hairDyePatternType = builder.hairDyePatternType;
            widthEnlarge = builder.widthEnlarge;
            upperEnlarge = builder.upperEnlarge;
            lowerEnlarge = builder.lowerEnlarge;
            transparency = builder.transparency;
            light = builder.light;
            reflection = builder.reflection;
            contrast = builder.contrast;
            roughness = builder.roughness;
            finishType = builder.finishType;
            textureMode = builder.textureMode;
            color = builder.color;
            tipRatioThumb = builder.tipRatioThumb;
            tipRatioFore = builder.tipRatioFore;
            tipRatioMiddle = builder.tipRatioMiddle;
            tipRatioRing = builder.tipRatioRing;
            tipRatioLittle = builder.tipRatioLittle;
            shimmerOpacity = builder.shimmerOpacity;
            texturedGranularity = builder.texturedGranularity;
            shimmerGranularity = builder.shimmerGranularity;
        }

        /**
         * Besides parseExtraData, this is the only public way to obtain an ExtraData. Every setter
         * returns the builder for chaining, and setters may be called in any order.
         */
        public static final class ExtraDataBuilder {
            /**
             * All builder fields start as null. There is no empty-string default here.
             */
            private String texturedGranularity;
            private String shimmerGranularity;
            private String lipstickType;
            private String eyebrowMode;
            private String eyebrowMode3D;
            private String wigColoringMode;
            private String faceArtLayer2;
            private String wigModelMode;
            private String ombreRange;
            private String ombreLineOffset;
            private String hairDyePatternType;
            private String widthEnlarge;
            private String upperEnlarge;
            private String lowerEnlarge;
            private String transparency;
            private String light;
            private String reflection;
            private String contrast;
            private String roughness;
            private String finishType;
            private String textureMode;
            private String color;
            private String tipRatioThumb;
            private String tipRatioFore;
            private String tipRatioMiddle;
            private String tipRatioRing;
            private String tipRatioLittle;
            private String shimmerOpacity;

            public ExtraDataBuilder setTexturedGranularity(String texturedGranularity) {
                this.texturedGranularity = texturedGranularity;
                return this;
            }

            public ExtraDataBuilder setShimmerGranularity(String shimmerGranularity) {
                this.shimmerGranularity = shimmerGranularity;
                return this;
            }

            public ExtraDataBuilder setLipstickType(String lipstickType) {
                this.lipstickType = lipstickType;
                return this;
            }

            /**
             * May be called at any point in the chain and more than once. The builder keeps its
             * values, so each call makes a new ExtraData from the values set so far.
             */
            public ExtraData build() {
                return new ExtraData(this);
            }

            public ExtraDataBuilder setEyebrowMode(String eyebrowMode) {
                this.eyebrowMode = eyebrowMode;
                return this;
            }

            public ExtraDataBuilder setEyebrowMode3D(String eyebrowMode3D) {
                this.eyebrowMode3D = eyebrowMode3D;
                return this;
            }

            public ExtraDataBuilder setWigColoringMode(String wigColoringMode) {
                this.wigColoringMode = wigColoringMode;
                return this;
            }

            public ExtraDataBuilder setFaceArtLayer2(String faceArtLayer2) {
                this.faceArtLayer2 = faceArtLayer2;
                return this;
            }

            public ExtraDataBuilder setWigModelMode(String wigModelMode) {
                this.wigModelMode = wigModelMode;
                return this;
            }

            public ExtraDataBuilder setOmbreRange(String ombreRange) {
                this.ombreRange = ombreRange;
                return this;
            }

            public ExtraDataBuilder setOmbreLineOffset(String ombreLineOffset) {
                this.ombreLineOffset = ombreLineOffset;
                return this;
            }

            public ExtraDataBuilder setHairDyePatternType(String hairDyePatternType) {
                this.hairDyePatternType = hairDyePatternType;
                return this;
            }

            public ExtraDataBuilder setWidthEnlarge(String widthEnlarge) {
                this.widthEnlarge = widthEnlarge;
                return this;
            }

            public ExtraDataBuilder setUpperEnlarge(String upperEnlarge) {
                this.upperEnlarge = upperEnlarge;
                return this;
            }

            public ExtraDataBuilder setLowerEnlarge(String lowerEnlarge) {
                this.lowerEnlarge = lowerEnlarge;
                return this;
            }

            public ExtraDataBuilder setTransparency(String transparency) {
                this.transparency = transparency;
                return this;
            }

            public ExtraDataBuilder setLight(String light) {
                this.light = light;
                return this;
            }

            public ExtraDataBuilder setReflection(String reflection) {
                this.reflection = reflection;
                return this;
            }

            public ExtraDataBuilder setContrast(String contrast) {
                this.contrast = contrast;
                return this;
            }

            public ExtraDataBuilder setRoughness(String roughness) {
                this.roughness = roughness;
                return this;
            }

            public ExtraDataBuilder setFinishType(String finishType) {
                this.finishType = finishType;
                return this;
            }

            public ExtraDataBuilder setTextureMode(String textureMode) {
                this.textureMode = textureMode;
                return this;
            }

            public ExtraDataBuilder setColor(String color) {
                this.color = color;
                return this;
            }

            public ExtraDataBuilder setTipRatioThumb(String tipRatioThumb) {
                this.tipRatioThumb = tipRatioThumb;
                return this;
            }

            public ExtraDataBuilder setTipRatioFore(String tipRatioFore) {
                this.tipRatioFore = tipRatioFore;
                return this;
            }

            public ExtraDataBuilder setTipRatioMiddle(String tipRatioMiddle) {
                this.tipRatioMiddle = tipRatioMiddle;
                return this;
            }

            public ExtraDataBuilder setTipRatioRing(String tipRatioRing) {
                this.tipRatioRing = tipRatioRing;
                return this;
            }

            public ExtraDataBuilder setTipRatioLittle(String tipRatioLittle) {
                this.tipRatioLittle = tipRatioLittle;
                return this;
            }

            public ExtraDataBuilder setShimmerOpacity(String shimmerOpacity) {
                this.shimmerOpacity = shimmerOpacity;
                return this;
            }
        }
    }



}
