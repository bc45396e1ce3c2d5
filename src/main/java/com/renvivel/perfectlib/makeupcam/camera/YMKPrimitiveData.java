/*
 * Defines the makeup data types: looks, effects, palettes, colors, masks and patterns, plus a set
 * of enums keyed by strings. A Look receives its Effect list once through setEffects. Each Effect
 * holds a list of MakeupColor values and hands most of its getters on to its extras and
 * intensities objects. Palette and Pattern are created only through their Builders and are fixed
 * once built. The enum lookups (of, fromName, getByPatternId and the convert methods) match
 * incoming text against fixed keys, mostly ignoring case, and fall back to a default constant;
 * getByPatternId instead throws. MakeupColor keeps a packed ARGB color, cached RGB channel levels
 * and an ExtraData block, whose default values ExtraData.toJSON leaves out of the JSON.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import android.graphics.Color;
import android.graphics.Point;
import android.text.TextUtils;

import com.renvivel.common.utility.Log;
import com.renvivel.common.utility.MoreCollections;
import com.renvivel.perfectlib.jniproxy.UIShimmer;
import com.renvivel.perfectlib.jniproxy.VN_EyebrowMode;
import com.renvivel.perfectlib.jniproxy.VN_HairDyeMode;
import com.renvivel.perfectlib.makeupcam.template.EffectInfo;
import com.renvivel.perfectlib.makeupcam.template.LocalizedString;
import com.renvivel.perfectlib.ymk.model.BeautyMode;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class YMKPrimitiveData
{
    public static final int INVALID_LIPSTICK_SHIMMER = -1;

    public static final int LIPSTICK_DEFAULT_SHIMMER_COLOR = Color.WHITE;
    public static final int LIPSTICK_DEFAULT_SHIMMER_INTENSITY = 50;

    /**
     * The color argument is 0, because MakeupColor(0) stores its argument unchanged and getColor
     * returns it. The other three arguments are 50 and the intensity constant, which is also 50.
     */
    public static final UIShimmer LIPSTICK_DEFAULT_SHIMMER = new UIShimmer(new MakeupColor(0).getColor(), 50, LIPSTICK_DEFAULT_SHIMMER_INTENSITY, LIPSTICK_DEFAULT_SHIMMER_INTENSITY);

    /**
     * Private, so the outer class only groups the nested types and constants and is never
     * instantiated.
     */
    private YMKPrimitiveData()
    {
    }

    /**
     * Records where a Look or Palette came from; this class stores the value as given and never
     * derives it.
     */
    public enum SourceType
    {
        DEFAULT,
        DOWNLOAD,
        CUSTOM,
        SKU
    }

    /**
     * Each constant pairs a pattern id with an event texture name. getByPatternId looks constants
     * up by the first, and of looks them up by the second.
     */
    public enum LipstickType
    {
        BRIGHT("patten_lipstick_02", "bright"),
        THICK("patten_lipstick_01", "thick"),
        GLOSS("patten_lipstick_03", "gloss"),
        ESTEE_HIGH_GLOSS("patten_lipstick_estee_high_gloss", "estee_high_gloss"),
        ESTEE_WET_PEARL("patten_lipstick_estee_wet_pearl", "estee_wet_pearl"),
        TOM_FORD_METALLIC("patten_lipstick_tom_ford_metallic", "tom_ford_metallic"),
        HOLOGRAPHIC("pattern_lipstick_holographic", "holographic"),
        NONE("none", "none");

        /**
         * Matched exactly, with case, by getByPatternId.
         */
        @Nonnull
        private final String patternId;

        /**
         * Matched ignoring case by of, so the stored lowercase spelling does not limit callers.
         */
        @Nonnull
        private final String eventTextureName;

        LipstickType(@Nonnull String patternId, @Nonnull String eventTextureName)
        {
            this.patternId = patternId;
            this.eventTextureName = eventTextureName;
        }

        @Nonnull
        public String getEventTextureName()
        {
            return eventTextureName;
        }

        @Nonnull
        public String getPatternId()
        {
            return patternId;
        }

        /**
         * Exact, case-sensitive match in declaration order. The text "none" maps to NONE. Any
         * unknown id throws IllegalArgumentException instead of falling back to NONE, so callers
         * must pass a known id or catch the exception.
         */
        @Nonnull
        public static LipstickType getByPatternId(@Nonnull String patternId)
        {
            for (LipstickType lipstickType : values())
            {
                if (lipstickType.patternId.equals(patternId))
                    return lipstickType;
            }
            throw new IllegalArgumentException("Can not get LipstickType by patternId=" + patternId);
        }

        /**
         * Case-insensitive match on the event texture name, so "GLOSS" yields GLOSS. Unknown names
         * yield NONE instead of throwing, and null also yields NONE because equalsIgnoreCase(null)
         * is false for every constant.
         */
        @Nonnull
        public static LipstickType of(@Nonnull String eventTextureName)
        {
            for(LipstickType type: values())
            {
                if(type.getEventTextureName().equalsIgnoreCase(eventTextureName))
                    return type;
            }
            return NONE;
        }
    }

    /**
     * Wraps a single LipstickType. toString calls type.name(), so a profile built with a null type
     * throws there.
     */
    public static class LipstickProfile
    {
        private final LipstickType type;

        public LipstickProfile(LipstickType type)
        {
            this.type = type;
        }

        public LipstickType getType()
        {
            return type;
        }

        public String toString()
        {
            return "type: " + type.name();
        }
    }

    /**
     * Keeps the raw guid next to the Style derived from it at construction, so getStyle never
     * parses the guid again.
     */
    public static class LipstickStyle
    {
        /**
         * The guid "NULL" matches no Style guid, so this placeholder resolves to Style.NONE, with
         * an inner ratio and feather strength of 50 each.
         */
        public static final LipstickStyle NULL = new LipstickStyle("NULL", 50, 50);

        private final String guid;

        private final int innerRatio;

        private final int featherStrength;

        private final Style style;

        public LipstickStyle(String guid, int innerRatio, int featherStrength)
        {
            this.guid = guid;
            this.innerRatio = innerRatio;
            this.featherStrength = featherStrength;
            // Style.of ignores case and returns NONE for unknown text, so every guid, null
            // included, gives a non-null Style.
            this.style = Style.of(guid);
        }

        public int getFeatherStrength()
        {
            return featherStrength;
        }

        public String getGuid()
        {
            return guid;
        }

        public int getInnerRatio()
        {
            return innerRatio;
        }

        public Style getStyle()
        {
            return style;
        }

        /**
         * OMBRE and NONE share the guid "style_lipstick_01". Because of scans in declaration
         * order, that guid always resolves to OMBRE, and NONE is returned only as the fallback for
         * unmatched guids.
         */
        public enum Style
        {
            OMBRE("style_lipstick_01"),
            UPPER_LOWER("upper_lower"),
            NONE("style_lipstick_01");

            private final String guid;

            Style(String guid)
            {
                this.guid = guid;
            }

            public static Style of(String guid)
            {
                // The scan ignores case and stops at the first match, so the order of the
                // constants decides which one a shared guid returns.
                for (Style style : values())
                {
                    if (style.getGuid().equalsIgnoreCase(guid))
                        return style;
                }
                return NONE;
            }

            public final String getGuid()
            {
                return guid;
            }

            /**
             * Compares this constant's guid with UPPER_LOWER's guid. Only UPPER_LOWER has
             * "upper_lower", so only it returns true; OMBRE and NONE both return false.
             */
            public final boolean isUpperLower()
            {
                return UPPER_LOWER.getGuid().equalsIgnoreCase(guid);
            }
        }
    }

    /**
     * Describes one look by its metadata. Its effects arrive later through setEffects, and
     * getCachedEffects hides them until that happens.
     */
    public static final class Look
    {
        private final String id;

        private final String thumbnail;

        /**
         * Stored as given; the NULL placeholder uses 1.0.
         */
        private final float version;

        /** The name of the look. */
        private final LocalizedString name;

        /** A description of the look. */
        private final LocalizedString description;

        /**
         * Filled by the one accepted setEffects call. The list object itself is never replaced,
         * only appended to that once.
         */
        private final List<Effect> cachedEffects = new ArrayList<Effect>();

        private final SourceType sourceType;

        private final String type;

        /**
         * Public and writable. getCachedEffects and setEffects both decide what to do from this
         * flag, so setting it by hand changes their results.
         */
        public boolean isEffectsLoaded;

        /**
         * Every look starts unloaded, whatever effects may exist for it elsewhere.
         */
        public Look(String id, String thumbnail, float version, LocalizedString name, LocalizedString description, SourceType sourceType, String type)
        {
            this.id = id;
            this.thumbnail = thumbnail;
            this.version = version;
            this.name = name;
            this.description = description;
            this.sourceType = sourceType;
            this.type = type;
            this.isEffectsLoaded = false;
        }

        /**
         * Once effects are loaded, returns the live internal list, so a caller that changes the
         * returned list changes the stored effects. Before loading, returns an immutable empty
         * list.
         */
        @Nonnull
        public final List<Effect> getCachedEffects()
        {
            if (isEffectsLoaded)
            {
                return cachedEffects;
            }
            return Collections.emptyList();
        }

        @Nonnull
        public final String getId()
        {
            return id;
        }

        @Nonnull
        public final String getLocaleDescription()
        {
            // Reads the description through LocalizedString.getLocaleText, while getName returns
            // the name's LocalizedString object itself.
            return description.getLocaleText();
        }

        @Nonnull
        public final LocalizedString getName()
        {
            return name;
        }

        @Nonnull
        public final SourceType getSourceType()
        {
            return sourceType;
        }

        @Nonnull
        public final String getThumbnail()
        {
            return thumbnail;
        }

        @Nonnull
        public final String getType()
        {
            return type;
        }

        public final float getVersion()
        {
            return version;
        }

        /**
         * Accepts effects only once. A list that MoreCollections.isEmpty reports as empty is
         * ignored and leaves the look unloaded. After the first non-empty list is accepted, every
         * later call returns early. Example: setEffects(empty) and then setEffects([a, b]) stores
         * a and b; a later setEffects([c]) changes nothing. The elements are added into the
         * internal cache; the caller's list reference is not kept.
         */
        public final void setEffects(List<Effect> effects)
        {
            if (isEffectsLoaded || MoreCollections.isEmpty(effects))
                return;
            this.cachedEffects.addAll(effects);
            isEffectsLoaded = true;
        }

        @Override
        public final String toString()
        {
            final StringBuilder builder = new StringBuilder();
            builder.append("id: ")
                    .append(id)
                    .append(" thumbnail: ")
                    .append(thumbnail)
                    .append(" version: ")
                    .append(version)
                    .append("\n");
            // Walks cachedEffects directly, without checking the loaded flag. Before loading the
            // list is empty, so only the header line is printed.
            for (final Effect effect : cachedEffects)
            {
                builder.append("effetType: ")
                        .append(effect.getEffectType().name())
                        .append(" externalPatternGUID: ")
                        .append(effect.externalPatternGUID)
                        .append("\n");
                for (final MakeupColor makeupColor : effect.colors)
                {
                    // Prints the color as FF followed by the cached RGB levels, so the alpha
                    // always shows as FF. For example, the color 0x80336699 prints as FF336699.
                    builder.append("color: ")
                            .append(String.format("FF%02X%02X%02X", makeupColor.getRLevel(), makeupColor.getGLevel(), makeupColor.getBLevel()))
                            .append(" intensity: ")
                            .append(makeupColor.getIntensity())
                            .append("\n");
                }
                // Intensities are optional here and are appended through their own toString.
                if (effect.intensities != null)
                    builder.append("intensities: ")
                            .append(effect.intensities)
                            .append("\n");
                builder.append("\n");
            }
            return builder.toString();
        }

        /**
         * Placeholder for places that need a non-null Look. It has an empty id, thumbnail and
         * type, version 1.0, DEFAULT source and empty localized strings.
         */
        @Nonnull public static final Look NULL = new Look("", "", 1.0f, new LocalizedString(), new LocalizedString(), SourceType.DEFAULT, "");
    }

    /**
     * Pairs a beauty mode with its colors, intensities and extras. Most getters hand the call to
     * extras or intensities, so those getters need both objects to be present.
     */
    public static final class Effect
    {
        /**
         * Supplies the palette, item, version, global intensity, mask, thickness, smoothness and
         * position getters below.
         */
        private final EffectInfo.Extras extras;
        /**
         * Public and final; getIntensity, getRadius and getHiddenIntensity all read from it.
         */
        public final EffectInfo.Intensities intensities;
        public final List<MakeupColor> colors;

        /**
         * Holds the same value that getPatternGUID returns; Look.toString reads this field
         * directly.
         */
        public final String externalPatternGUID;

        private final BeautyMode effectType;

        /**
         * Empty string for effects made by the copy constructor; the primary constructor takes it
         * as passed.
         */
        private final String effectId;

        private final String styleGuid;

        /**
         * Stores every argument by reference, as given. The colors list is not copied, so later
         * changes to that list show through getColors and getColorCount.
         */
        public Effect(final String effectId, final BeautyMode effectType, final String patternID, final List<MakeupColor> colors, final EffectInfo.Intensities intensities, final String styleGuid, final EffectInfo.Extras extras)
        {
            this.effectId = effectId;
            this.effectType = effectType;
            this.externalPatternGUID = patternID;
            this.colors = colors;
            this.intensities = intensities;
            this.styleGuid = styleGuid;
            this.extras = extras;
        }

        /**
         * Moves an existing effect to another beauty mode. The id becomes the empty string, and
         * the colors list, intensities and extras are shared by reference with the source, so
         * changing one effect's colors list also changes the other's.
         */
        public Effect(final Effect effect, final BeautyMode effectType)
        {
            this("", effectType, effect.externalPatternGUID, effect.colors, effect.intensities, effect.styleGuid, effect.extras);
        }

        @Nonnull
        public final EffectInfo.Extras getExtras()
        {
            return extras;
        }

        @Nonnull
        public final EffectInfo.Intensities getIntensities()
        {
            return intensities;
        }

        @Nonnull
        public final List<MakeupColor> getColors()
        {
            return colors;
        }

        @Nullable
        public final String getEffectId()
        {
            return effectId;
        }

        @Nonnull
        public final int getPaletteColorIndex()
        {
            return extras.getPaletteColorIndex();
        }

        @Nonnull
        public final String getItemGuid()
        {
            return extras.getItemGuid();
        }

        @Nonnull
        public final String getPaletteGUID()
        {
            return extras.getPaletteID();
        }

        @Nonnull
        public final String getPatternGUID()
        {
            return externalPatternGUID;
        }

        @Nonnull
        public final String getStyleGUID()
        {
            return styleGuid;
        }

        public final int getHiddenIntensity()
        {
            return intensities.getHiddenIntensity();
        }

        public final float getVersion()
        {
            return extras.getVersion();
        }

        public final int getIntensity()
        {
            return this.intensities.getIntensity();
        }

        public final int getRadius()
        {
            return this.intensities.getRadius();
        }

        public final int getGlobalIntensity()
        {
            return extras.getGlobalIntensity();
        }

        /**
         * Size of the shared colors list at the time of the call.
         */
        public final int getColorCount()
        {
            return colors.size();
        }

        public final int getPatternMaskIndex()
        {
            return extras.getPatternMaskIndex();
        }

        public final int getThickness()
        {
            return extras.getThickness();
        }

        public final int getSmoothness()
        {
            return extras.getSmoothness();
        }

        @Nonnull
        public final BeautyMode getEffectType()
        {
            return effectType;
        }

        /**
         * Parses the extras position string again on every call. An unrecognized value yields
         * UNDEFINED.
         */
        @Nonnull
        public final Position getPosition()
        {
            return Position.of(extras.getPosition());
        }

        /**
         * UNDEFINED has the empty name, so an empty position string matches it directly rather
         * than through the fallback.
         */
        public enum Position
        {
            LEFT("left"),
            RIGHT("right"),
            BOTH("both"),
            UNDEFINED("");

            @Nonnull
            public final String name;

            Position(@Nonnull final String name)
            {
                this.name = name;
            }

            /**
             * Case-insensitive scan, so "Left" gives LEFT. Anything unmatched, including null,
             * falls through to UNDEFINED.
             */
            @Nullable
            public static Position of(@Nonnull final String name)
            {
                for(final Position position : Position.values())
                {
                    if(position.name.equalsIgnoreCase(name))
                        return position;
                }
                return UNDEFINED;
            }
        }

    }

    /**
     * Describes a color palette. All fields are fixed once Builder.build creates it, except the
     * single writable cachedColorList slot.
     */
    public static final class Palette
    {
        private final String paletteGUID;

        private final String colorSetGUID;

        /**
         * Taken unchanged from the builder; 0 if the builder never set it.
         */
        private final int colorCount;

        private final SourceType source;

        private final String skuGUID;

        /**
         * Kept and returned by getExtraData, but toString does not print it.
         */
        private final String extraData;

        /**
         * Null until cacheColorList is called. Holds the caller's list reference as given, without
         * a copy.
         */
        private List<MakeupColor> cachedColorList;

        /**
         * Replaces any earlier list, and passing null clears the cache again.
         */
        public void cacheColorList(List<MakeupColor> list)
        {
            cachedColorList = list;
        }

        public List<MakeupColor> getCachedColorList()
        {
            return cachedColorList;
        }

        @Nonnull
        public int getColorCount()
        {
            return colorCount;
        }

        @Nonnull
        public String getColorSetGUID()
        {
            return colorSetGUID;
        }

        @Nonnull
        public String getExtraData()
        {
            return extraData;
        }

        @Nonnull
        public String getPaletteGUID()
        {
            return paletteGUID;
        }

        @Nonnull
        public String getSkuGUID()
        {
            return skuGUID;
        }

        @Nonnull
        public SourceType getSource()
        {
            return source;
        }

        /**
         * Prints the identifying fields and the count, but not extraData or the cached colors.
         */
        @Override
        public final String toString()
        {
            return "Palette [paletteGUID='" + paletteGUID
                    + "', colorSetGUID='" + colorSetGUID
                    + "', colorCount=" + colorCount
                    + ", sourceType=" + source
                    + ", skuGUID='" + skuGUID
                    + "']";
        }

        /**
         * Package-private, so palettes come from Builder.build. Fields the builder never set
         * arrive as null, or as 0 for colorCount.
         */
        Palette(@Nonnull final Builder builder)
        {
            this.paletteGUID = builder.paletteGuid;
            this.colorSetGUID = builder.colorSetGuid;
            this.colorCount = builder.colorCount;
            this.source = builder.sourceType;
            this.skuGUID = builder.skuGuid;
            this.extraData = builder.extraData;
        }

        /**
         * Each setter returns this for chaining. build can be called more than once; each call
         * creates a new Palette from the builder's current values.
         */
        public static final class Builder
        {
            String paletteGuid;

            String colorSetGuid;

            int colorCount;

            SourceType sourceType;

            String skuGuid;

            String extraData;

            @Nonnull
            public Builder paletteGuid(@Nonnull final String paletteGuid) {
                this.paletteGuid = paletteGuid;
                return this;
            }

            @Nonnull
            public Builder colorSetGuid(@Nonnull final String colorSetGuid) {
                this.colorSetGuid = colorSetGuid;
                return this;
            }

            @Nonnull
            public Builder colorCount(@Nonnull final int colorCount) {
                this.colorCount = colorCount;
                return this;
            }

            @Nonnull
            public Builder sourceType(@Nonnull final SourceType sourceType) {
                this.sourceType = sourceType;
                return this;
            }

            @Nonnull
            public Builder skuGuid(@Nonnull final String skuGuid) {
                this.skuGuid = skuGuid;
                return this;
            }

            @Nonnull
            public Builder extraData(@Nonnull final String extraData) {
                this.extraData = extraData;
                return this;
            }

            @Nonnull
            public final Palette build()
            {
                return new Palette(this);
            }
        }

    }

    /**
     * Packed ARGB color together with an intensity, a set guid, cached 0 to 255 RGB levels and an
     * ExtraData block. equals compares only the color, the default level and the max level.
     */
    public static final class MakeupColor
    {
        /**
         * Public and writable. Assigning it directly does not refresh rLevel, gLevel and bLevel;
         * only updateRgbLevels, called from the constructors, sets them.
         */
        public int color;

        /**
         * Stays -1 until the full constructor, the copy constructor or setIntensity supplies a
         * value.
         */
        private int intensity = -1;

        /**
         * Created once per color and never replaced; the constructors and setters write into its
         * fields.
         */
        private final ExtraData extraData = new ExtraData();

        /**
         * Null unless the full or copy constructor sets it.
         */
        private String setGUID;

        /**
         * Red byte of color, cached by updateRgbLevels; Look.toString and getRLevel read this
         * cached value.
         */
        private int rLevel;

        private int gLevel;

        private int bLevel;

        /**
         * Sets only the color and its RGB levels; intensity and every ExtraData field keep their
         * defaults.
         */
        public MakeupColor(int color)
        {
            this.color = color;
            updateRgbLevels(color);
        }

        /**
         * Calls MakeupColor(int) first so the RGB levels are derived, then stores intensity, set
         * guid and each ExtraData value as passed, with no range checks. The engine color array is
         * stored by reference.
         */
        public MakeupColor(int color, int intensity, String setGUID,
                           int levelMax,
                           int defaultIntensity,
                           boolean isShimmer, int shimmerIntensity,
                           int[] engineColor,
                           int shineIntensity,
                           String hairDyeMode, int glowIntensity, int coverageIntensity, int skinSmoothIntensity)
        {
            this(color);
            this.intensity = intensity;
            this.setGUID = setGUID;
            this.extraData.levelMax = levelMax;
            this.extraData.levelDefault = defaultIntensity;
            this.extraData.shimmer = isShimmer;
            this.extraData.shimmerIntensity = shimmerIntensity;
            this.extraData.engineColor = engineColor;
            this.extraData.shineIntensity = shineIntensity;
            this.extraData.hairDyeMode = hairDyeMode;
            this.extraData.glowIntensity = glowIntensity;
            this.extraData.coverageIntensity = coverageIntensity;
            this.extraData.skinSmoothIntensity = skinSmoothIntensity;
        }

        /**
         * Starts from color 0, so a null source yields a default color with default ExtraData.
         * Otherwise copies every value field and recomputes the RGB levels from the copied color
         * instead of copying them. The engine color array is shared with the source, not cloned.
         */
        public MakeupColor(@Nonnull MakeupColor makeupColor)
        {
            this(0);

            if (makeupColor != null)
            {
                this.intensity = makeupColor.getIntensity();
                this.color = makeupColor.getColor();
                this.setGUID = makeupColor.getSetGUID();
                this.extraData.levelMax = makeupColor.getLevelMax();
                this.extraData.levelDefault = makeupColor.getLevelDefault();
                this.extraData.shimmer = makeupColor.isShimmer();
                this.extraData.shimmerIntensity = makeupColor.getShimmerIntensity();
                this.extraData.engineColor = makeupColor.getEngineColor();
                this.extraData.shineIntensity = makeupColor.getShineIntensity();
                // Reads the raw hairDyeMode string. getHairDyeMode would map it to an engine enum
                // and lose the stored text.
                this.extraData.hairDyeMode = makeupColor.extraData.hairDyeMode;
                this.extraData.glowIntensity = makeupColor.getGlowIntensity();
                this.extraData.coverageIntensity = makeupColor.getCoverageIntensity();
                this.extraData.skinSmoothIntensity = makeupColor.getSkinSmoothIntensity();
                updateRgbLevels(this.color);
            }
        }

        /**
         * Copies makeupColor, then replaces the color and recomputes the RGB levels. With a null
         * source the color argument is ignored and the result stays color 0.
         */
        public MakeupColor(@Nonnull MakeupColor makeupColor, int color)
        {
            this(makeupColor);
            if (makeupColor != null)
            {
                this.color = color;
                updateRgbLevels(this.color);
            }
        }

        /**
         * Splits the packed color into its red, green and blue bytes; for 0xFF336699 these are 51,
         * 102 and 153. The alpha byte is not cached.
         */
        private void updateRgbLevels(int color)
        {
            int r = Color.red(color);
            int g = Color.green(color);
            int b = Color.blue(color);

            this.rLevel = (r >= 0 && r < 256) ? r : 0;
            this.gLevel = (g >= 0 && g < 256) ? g : 0;
            this.bLevel = (b >= 0 && b < 256) ? b : 0;
        }

        /**
         * Two colors are equal when their packed ARGB values and their default and max levels
         * match. Intensity, shimmer, shine and set guid are ignored; isSameSetting compares a
         * different set of values.
         */
        @Override
        public final boolean equals(Object obj)
        {
            if (obj == this)
            {
                return true;
            }

            if (obj instanceof MakeupColor)
            {
                MakeupColor makeupColor = (MakeupColor) obj;
                return this.color == makeupColor.getColor() &&
                        this.getLevelDefault() == makeupColor.getLevelDefault() &&
                        this.getLevelMax() == makeupColor.getLevelMax();
            }
            else
            {
                return false;
            }
        }

        // According to equals() javadoc why we need to override hashCode() : if two objects are equal, then they must have the same hash code.
        @Override
        public final int hashCode()
        {
            // Hashing on the color alone keeps the contract, because objects that are equal always
            // share the same color.
            return this.color;
        }

        /**
         * Formats all 32 bits as eight uppercase hex digits. A negative int prints in two's
         * complement, so 0xFF336699 gives "FF336699".
         */
        @Nonnull
        public final String getColorCode()
        {
            // AARRGGBB
            return String.format("%08X", color);
        }

        @Nonnull
        public final int getColor()
        {
            return color;
        }

        public final int getIntensity()
        {
            return this.intensity;
        }

        /**
         * Returns the stored array itself, which is null unless a constructor supplied one.
         */
        @Nullable
        public final int[] getEngineColor()
        {
            return this.extraData.engineColor;
        }

        public final int getShineIntensity()
        {
            return this.extraData.shineIntensity;
        }

        /**
         * Writes into ExtraData, so isSameSetting and later JSON output see the new value; equals
         * does not.
         */
        public final void setShineIntensity(int shineIntensity)
        {
            this.extraData.shineIntensity = shineIntensity;
        }

        public final boolean isShimmer()
        {
            return this.extraData.shimmer;
        }

        public final int getShimmerIntensity()
        {
            return this.extraData.shimmerIntensity;
        }

        public final void setShimmerIntensity(int intensity)
        {
            this.extraData.shimmerIntensity = intensity;
        }

        public final int getLevelDefault()
        {
            return this.extraData.levelDefault;
        }

        /**
         * Changes only the intensity; equals and hashCode are unaffected, but isSameSetting sees
         * the change.
         */
        public final void setIntensity(final int intensity)
        {
            this.intensity = intensity;
        }

        public final int getLevelMax()
        {
            return this.extraData.levelMax;
        }

        public final String getSetGUID()
        {
            return this.setGUID;
        }

        /**
         * Only "salon", in any letter case, selects salon mode. Null, empty or any other text
         * selects generic mode, so every input gives one of the two modes.
         */
        @Nullable
        public final VN_HairDyeMode getHairDyeMode()
        {
            if ("salon".equalsIgnoreCase(this.extraData.hairDyeMode))
            {
                return VN_HairDyeMode.HAIR_DYE_SALON_MODE;
            }
            else
            {
                return VN_HairDyeMode.HAIR_DYE_GENERIC_MODE;
            }
        }

        /**
         * Returns the cached level, not a value recomputed from the current color field.
         */
        public final int getRLevel()
        {
            return rLevel;
        }

        public final int getGLevel()
        {
            return gLevel;
        }

        public final int getBLevel()
        {
            return bLevel;
        }

        /**
         * default : -1000
         */
        public final int getGlowIntensity()
        {
            return this.extraData.glowIntensity;
        }

        /**
         * default : -1
         */
        public final int getCoverageIntensity()
        {
            return this.extraData.coverageIntensity;
        }


        /**
         * Defaults to -1000 when no value was supplied, the same default as the glow intensity.
         */
        public final int getSkinSmoothIntensity()
        {
            return this.extraData.skinSmoothIntensity;
        }

        /**
         * Compares the values a user can adjust: color, intensity, shine intensity, shimmer
         * intensity and the shimmer flag. Unlike equals, it ignores the level bounds; a null
         * argument gives false.
         */
        public final boolean isSameSetting(@Nullable MakeupColor makeupColor)
        {
            return makeupColor != null && this.getColor() == makeupColor.getColor() && this.getIntensity() == makeupColor.getIntensity() && this.getShineIntensity() == makeupColor.getShineIntensity() && this.getShimmerIntensity() == makeupColor.getShimmerIntensity() && this.isShimmer() == makeupColor.isShimmer();
        }

        /**
         * Rendering parameters for one color. The value -1 marks an unset level or intensity, and
         * glow and skin smooth use -1000 for the same purpose.
         */
        public static class ExtraData
        {
            boolean shimmer;
            /**
             * Stays -1 when unknown; toJSON writes it only when it is above zero.
             */
            int levelMax = -1;
            int levelDefault = -1;
            int shimmerIntensity = -1;
            int shineIntensity = -1;
            int glowIntensity = -1000;
            int coverageIntensity = -1;
            int skinSmoothIntensity = -1000;
            /**
             * Null until supplied. Arrays made by getEngineColors always have eight slots, with -1
             * in unset ones.
             */
            int[] engineColor;
            String hairDyeMode;

            /**
             * Turns each number into text and passes it to the String overload, which leaves out
             * empty values. The shimmer flag, shimmer intensity and shine intensity are always
             * written, even at -1. Example: levelMax 0, default 30, shimmer false, shimmer
             * intensity -1, null engine color, shine -1, hair dye "salon", glow -1000, coverage 20
             * and skin smooth -1000 give level_default "30", is_shimmer "false", shimmer_intensity
             * "-1", shine_intensity "-1", hair_dye_mode "salon" and coverage_intensity "20".
             */
            @Nullable
            public static JSONObject toJSON(final int levelMax,
                                            final int defaultIntensity,
                                            final boolean isShimmer,
                                            final int shimmerIntensity,
                                            @Nullable final String engineColor,
                                            final int shineIntensity,
                                            @Nullable final String hairDyeMode,
                                            final int glowIntensity,
                                            final int coverageIntensity,
                                            final int skinSmoothIntensity)
            {
                String engineColorString;
                // First brings the comma list to eight slots, so an engine color that is empty or
                // has no set slot becomes "" and its key is left out. A non-numeric field throws
                // here, before any JSON is built.
                engineColorString = formatEngineColorString(engineColor);
                // Sentinel values are turned into "" so the String overload leaves their keys out
                // of the JSON. Levels count only when above zero; glow, coverage and skin smooth
                // are compared with their ExtraData defaults.
                return toJSON((levelMax > 0) ? String.valueOf(levelMax) : "",
                        (defaultIntensity > 0) ? String.valueOf(defaultIntensity) : "",
                        String.valueOf(isShimmer),
                        String.valueOf(shimmerIntensity),
                        engineColorString,
                        String.valueOf(shineIntensity),
                        hairDyeMode,
                        (glowIntensity != -1000) ? String.valueOf(glowIntensity) : "",
                        (coverageIntensity != -1) ? String.valueOf(coverageIntensity) : "",
                        (skinSmoothIntensity != -1000) ? String.valueOf(skinSmoothIntensity) : "");
            }

            /**
             * Adds one key for each argument that is not empty, storing every value as a JSON
             * string rather than a number, so readers must parse numbers back. TextUtils.isEmpty
             * skips both null and "".
             */
            @Nonnull
            public static JSONObject toJSON(@Nullable final String levelMax,
                                            @Nullable final String defaultIntensity,
                                            @Nullable final String isShimmer,
                                            @Nullable final String shimmerIntensity,
                                            @Nullable final String engineColor,
                                            @Nullable final String shineIntensity,
                                            @Nullable final String hairDyeMode,
                                            @Nullable final String glowIntensity,
                                            @Nullable final String coverageIntensity,
                                            @Nullable final String skinSmoothIntensity)
            {
                // A new object on each call, so callers can add more keys without affecting other
                // results.
                final JSONObject json = new JSONObject();
                try
                {
                    if (!TextUtils.isEmpty(levelMax))
                    {
                        json.put("level_max", levelMax);
                    }
                    if (!TextUtils.isEmpty(defaultIntensity))
                    {
                        json.put("level_default", defaultIntensity);
                    }
                    if (!TextUtils.isEmpty(isShimmer))
                    {
                        json.put("is_shimmer", isShimmer);
                    }
                    if (!TextUtils.isEmpty(shimmerIntensity))
                    {
                        json.put("shimmer_intensity", shimmerIntensity);
                    }
                    if (!TextUtils.isEmpty(engineColor))
                    {
                        json.put("engine_color", engineColor);
                    }
                    if (!TextUtils.isEmpty(shineIntensity))
                    {
                        json.put("shine_intensity", shineIntensity);
                    }
                    if (!TextUtils.isEmpty(hairDyeMode))
                    {
                        json.put("hair_dye_mode", hairDyeMode);
                    }
                    if (!TextUtils.isEmpty(glowIntensity))
                    {
                        json.put("glow_intensity", glowIntensity);
                    }
                    if (!TextUtils.isEmpty(coverageIntensity))
                    {
                        json.put("coverage_intensity", coverageIntensity);
                    }
                    if (!TextUtils.isEmpty(skinSmoothIntensity))
                    {
                        json.put("skin_smooth_intensity", skinSmoothIntensity);
                    }
                }
                catch (JSONException ex)
                {
                    // A failure while adding a key is logged, and the keys added before it are
                    // still returned, so the result can be partial but is never null.
                    Log.e("YMKPrimitiveData", "", ex);
                }

                return json;
            }

            /**
             * Brings a comma-separated engine color to exactly eight slots. Fields are parsed as
             * ints, empty or missing ones become -1, and fields after the eighth are dropped.
             * Example: "10,20,,30" becomes [10, 20, -1, 30, -1, -1, -1, -1] and is printed as
             * "10,20,,30,,,,". A non-numeric or space-padded field makes Integer.parseInt throw
             * NumberFormatException, which is not caught here.
             */
            @Nonnull
            public static String formatEngineColorString(@Nullable String engineColor)
            {
                // Null is logged at verbose level and then handled like empty input.
                if (engineColor == null)
                {
                    Log.v("YMKPrimitiveData", "formatEngineColorString(), Info. engineColorString is null");
                    return "";
                }
                else if (engineColor.isEmpty())
                {
                    return "";
                }
                else
                {
                    // String.split drops trailing empty strings, so "5,,," yields a single field;
                    // the loop below fills the missing slots with the unset marker.
                    final String[] strArray = engineColor.split(",");
                    final int[] engineColorArray = new int[engineColorLength];
                    final int unsetEngineColor = YMKPrimitiveData.MakeupColor.ExtraData.unsetEngineColor;

                    for (int i = 0; i < engineColorLength; ++i)
                    {
                        // Slots past the end of the split result stay unset, which pads short
                        // input out to eight slots.
                        if (i < strArray.length)
                        {
                            String field = strArray[i];
                            // Empty fields between commas, as in "10,,30", also become the unset
                            // marker rather than 0.
                            if (field != null && !field.isEmpty())
                            {
                                engineColorArray[i] = Integer.parseInt(strArray[i]);
                            }
                            else
                            {
                                engineColorArray[i] = unsetEngineColor;
                            }
                        }
                        else
                        {
                            engineColorArray[i] = unsetEngineColor;
                        }
                    }

                    // Reuses the array formatter, so both overloads produce the same text for the
                    // same slots.
                    return formatEngineColorString(engineColorArray);
                }
            }

            /**
             * Writes one field per slot up to eight, leaves unset (-1) slots blank, and separates
             * the fields with commas. Null is logged as an error and gives "".
             */
            @Nonnull
            public static String formatEngineColorString(@Nullable int[] engineColor)
            {
                if (engineColor == null)
                {
                    Log.e("YMKPrimitiveData", "formatEngineColorString(), Info. engineColor is null");
                    return "";
                }
                else
                {
                    final StringBuilder sb = new StringBuilder();
                    final int unsetEngineColor = YMKPrimitiveData.MakeupColor.ExtraData.unsetEngineColor;

                    for (int i = 0; i < engineColorLength; ++i)
                    {
                        // Slots past the array's length count as unset. A stored -1 is never
                        // printed, so -1 cannot round-trip as a real value.
                        if (i < engineColor.length && engineColor[i] != unsetEngineColor)
                        {
                            sb.append(engineColor[i]);
                        }

                        // The comma test uses the array's own length, not engineColorLength. For
                        // the eight-slot arrays that the String overload builds, this puts a comma
                        // after every slot except the last.
                        if (i != (engineColor.length - 1))
                        {
                            sb.append(",");
                        }
                    }

                    // Seven commas with nothing between them means no slot was set. That case is
                    // returned as the empty string so that toJSON can leave the key out.
                    if (",,,,,,,".equals(sb.toString()))
                    {
                        return "";
                    }

                    return sb.toString();
                }
            }

            /**
             * Always returns a new array of eight ints, parsed the same way as the String
             * formatter. Null or "" gives eight -1 entries, and "1,2" gives [1, 2, -1, -1, -1, -1,
             * -1, -1]. A non-numeric field throws NumberFormatException.
             */
            @Nonnull
            public static int[] getEngineColors(@Nullable String engineColor)
            {
                if (engineColor == null)
                {
                    // Null is mapped to "", whose split gives a single empty field that then
                    // becomes -1.
                    engineColor = "";
                }
                final String[] strArray = engineColor.split(",");
                final int[] engineColorArray = new int[engineColorLength];
                final int unsetEngineColor = YMKPrimitiveData.MakeupColor.ExtraData.unsetEngineColor;
                for (int i = 0; i < engineColorLength; ++i)
                {
                    if (i < strArray.length)
                    {
                        String field = strArray[i];
                        if (field != null && !field.isEmpty())
                        {
                            engineColorArray[i] = Integer.parseInt(strArray[i]);
                        }
                        else
                        {
                            engineColorArray[i] = unsetEngineColor;
                        }
                    }
                    else
                    {
                        engineColorArray[i] = unsetEngineColor;
                    }
                }
                return engineColorArray;
            }

            /**
             * Number of slots in every engine color array and string handled by these methods.
             */
            private static int engineColorLength = 8;
            /**
             * Marker for a slot with no value. The formatter prints it as a blank field, and the
             * parsers write it for blank or missing fields.
             */
            private static int unsetEngineColor = -1;
        }
    }

    /**
     * Maps a key string to an engine eyebrow mode and a default color intensity. NONE carries the
     * same engine mode and intensity as ORIGINAL.
     */
    public enum EyebrowMode
    {
        ORIGINAL("ORIGINAL", VN_EyebrowMode.EYEBROW_ORIGINAL_MODE, 50),
        ART_DESIGN("ART_DESIGN", VN_EyebrowMode.EYEBROW_ART_DESIGN_MODE, 50),
        NONE("NONE", VN_EyebrowMode.EYEBROW_ORIGINAL_MODE, 50);

        private final String key;

        private final VN_EyebrowMode engineEyebrowMode;

        private final int defaultColorIntensity;

        EyebrowMode(@Nonnull String key, VN_EyebrowMode engineEyebrowMode, int defaultColorIntensity)
        {
            this.key = key;
            this.engineEyebrowMode = engineEyebrowMode;
            this.defaultColorIntensity = defaultColorIntensity;
        }

        @Nonnull
        public String getKey()
        {
            return key;
        }

        /**
         * Exact, case-sensitive match on the key, unlike most lookups in this class, so "original"
         * yields NONE rather than ORIGINAL.
         */
        @Nonnull
        public static EyebrowMode of(@Nonnull String key)
        {
            for (EyebrowMode eyebrowMode : EyebrowMode.values())
            {
                if (eyebrowMode.getKey().equals(key))
                {
                    return eyebrowMode;
                }
            }

            return NONE;
        }

        @Nonnull
        public VN_EyebrowMode getEngineEyebrowMode()
        {
            return engineEyebrowMode;
        }

        /**
         * 50 for every constant.
         */
        public int getDefaultColorIntensity()
        {
            return defaultColorIntensity;
        }
    }

    /**
     * Fixed bundle of a mask's source paths, placement enums, facial anchor points, 3D brow and
     * eye parameters and object-distance settings, all set through the single constructor.
     */
    public static final class Mask
    {
        private final String patternId;

        private final String src;

        private final String shapeSrc;

        private final String imageSrc;

        private final String secondSrc;

        private final Position position;

        private final Point eyeLeft;
        private final Point eyeTop;
        private final Point eyeRight;
        private final Point eyeBottom;

        private final EyeShadowSide eyeShadowSide;

        private final Point browHead;
        private final Point browTop;
        private final Point browTail;

        private final Point basicBrowHead;
        private final Point basicBrowTop;
        private final Point basicBrowTail;

        private final Point basicEyeHead;
        private final Point basicEyeTop;
        private final Point basicEyeTail;

        private final Point anchorLeft;
        private final Point anchorRight;
        private final Point anchorLeftTop;
        private final Point anchorLeftBottom;
        private final Point anchorRightTop;
        private final Point anchorRightBottom;

        private final String maskWidth;

        /**
         * Stored as given and returned by getOrder; this class does no sorting by it.
         */
        private final int order;

        private final String thumbnail;

        private final String colorSetGuid;

        private final String obbPath;

        private final String obbPathLeft;

        private final String obbPathRight;

        private final String occluderPath;

        private final int hairWarpStrength;

        private final String shapeSrc3d;

        private final Point browHead3d;

        private final Point browTop3d;

        private final Point browTail3d;

        private final int browPositionX;

        private final int browPositionY;

        private final int browThickness;

        private final int browCurvature;

        private final int browDefinition;

        private final int browOversizeRatio;

        private final Point upperHead3d;

        private final Point upperMiddle3d;

        private final Point upperTail3d;

        private final Point lowerHead3d;

        private final Point lowerMiddle3d;

        private final Point lowerTail3d;

        private final String featherSrc3d;

        private final boolean browGoldenRatio;

        private final boolean browMatchThickness;

        private final int browHeadLocation;

        private final int browTailLocation;

        private final String objectDistanceRatio;

        private final boolean rigidBody;

        private final String objectDistanceRatioBack;

        private final String objectDistanceRatioPalm;

        private final boolean adaptiveRotate;

        /**
         * Stores each kept value exactly as passed, with no validation or defensive copies, so the
         * Point objects stay shared with the caller and any later change to them shows through the
         * getters.
         */
        public Mask(@Nonnull final String patternId,
                    @Nonnull final String src,
                    @Nonnull final String shapeSrc,
                    @Nonnull final String imageSrc,
                    @Nonnull final String secondSrc,
                    @Nonnull final Position position,
                    @Nonnull final Point eyeLeft,
                    @Nonnull final Point eyeTop,
                    @Nonnull final Point eyeRight,
                    @Nonnull final Point eyeBottom,
                    @Nonnull final EyeShadowSide eyeShadowSide,
                    @Nonnull final Point browHead,
                    @Nonnull final Point browTop,
                    @Nonnull final Point browTail,
                    @Nonnull final Point basicBrowHead,
                    @Nonnull final Point basicBrowTop,
                    @Nonnull final Point basicBrowTail,
                    @Nonnull final Point basicEyeHead,
                    @Nonnull final Point basicEyeTop,
                    @Nonnull final Point basicEyeTail,
                    @Nonnull final Point anchorLeft,
                    @Nonnull final Point anchorRight,
                    @Nonnull final Point anchorLeftTop,
                    @Nonnull final Point anchorLeftBottom,
                    @Nonnull final Point anchorRightTop,
                    @Nonnull final Point anchorRightBottom,
                    @Nonnull final String maskWidth,
                    @Nonnull final int order,
                    @Nonnull final String thumbnail,
                    @Nonnull final String colorSetGuid,
                    final Point shadowSpotLeft,
                    final Point shadowSpotRight,
                    final Point lipsLeft,
                    final Point lipsRight,
                    final String contourObjectDistanceRatio,
                    @Nonnull final String obbPath,
                    @Nonnull final String obbPathLeft,
                    @Nonnull final String obbPathRight,
                    @Nonnull final String occluderPath,
                    @Nonnull final int hairWarpStrength,
                    @Nonnull final String shapeSrc3d,
                    @Nonnull final Point browHead3d,
                    @Nonnull final Point browTop3d,
                    @Nonnull final Point browTail3d,
                    @Nonnull final int browPositionX,
                    @Nonnull final int browPositionY,
                    @Nonnull final int browThickness,
                    @Nonnull final int browCurvature,
                    @Nonnull final int browDefinition,
                    @Nonnull final int browOversizeRatio,
                    @Nonnull final Point upperHead3d,
                    @Nonnull final Point upperMiddle3d,
                    @Nonnull final Point upperTail3d,
                    @Nonnull final Point lowerHead3d,
                    @Nonnull final Point lowerMiddle3d,
                    @Nonnull final Point lowerTail3d,
                    @Nonnull final String featherSrc3d,
                    @Nonnull final boolean browGoldenRatio,
                    @Nonnull final boolean browMatchThickness,
                    @Nonnull final int browHeadLocation,
                    @Nonnull final int browTailLocation,
                    @Nonnull final String objectDistanceRatio,
                    @Nonnull final boolean isRigidBody,
                    @Nonnull final String objectDistanceRatioBack,
                    @Nonnull final String objectDistanceRatioPalm,
                    @Nonnull final boolean adaptiveRotate)
        {
            this.patternId = patternId;
            this.src = src;
            this.shapeSrc = shapeSrc;
            this.imageSrc = imageSrc;
            this.secondSrc = secondSrc;
            this.position = position;
            this.eyeLeft = eyeLeft;
            this.eyeTop = eyeTop;
            this.eyeRight = eyeRight;
            this.eyeBottom = eyeBottom;
            this.eyeShadowSide = eyeShadowSide;
            this.browHead = browHead;
            this.browTop = browTop;
            this.browTail = browTail;
            this.basicBrowHead = basicBrowHead;
            this.basicBrowTop = basicBrowTop;
            this.basicBrowTail = basicBrowTail;
            this.basicEyeHead = basicEyeHead;
            this.basicEyeTop = basicEyeTop;
            this.basicEyeTail = basicEyeTail;
            this.anchorLeft = anchorLeft;
            this.anchorRight = anchorRight;
            this.anchorLeftTop = anchorLeftTop;
            this.anchorLeftBottom = anchorLeftBottom;
            this.anchorRightTop = anchorRightTop;
            this.anchorRightBottom = anchorRightBottom;
            this.maskWidth = maskWidth;
            this.order = order;
            this.thumbnail = thumbnail;
            this.colorSetGuid = colorSetGuid;
            this.obbPath = obbPath;
            this.obbPathLeft = obbPathLeft;
            this.obbPathRight = obbPathRight;
            this.occluderPath = occluderPath;
            this.hairWarpStrength = hairWarpStrength;
            this.shapeSrc3d = shapeSrc3d;
            this.browHead3d = browHead3d;
            this.browTop3d = browTop3d;
            this.browTail3d = browTail3d;
            this.browPositionX = browPositionX;
            this.browPositionY = browPositionY;
            this.browThickness = browThickness;
            this.browCurvature = browCurvature;
            this.browDefinition = browDefinition;
            this.browOversizeRatio = browOversizeRatio;
            this.upperHead3d = upperHead3d;
            this.upperMiddle3d = upperMiddle3d;
            this.upperTail3d = upperTail3d;
            this.lowerHead3d = lowerHead3d;
            this.lowerMiddle3d = lowerMiddle3d;
            this.lowerTail3d = lowerTail3d;
            this.featherSrc3d = featherSrc3d;
            this.browGoldenRatio = browGoldenRatio;
            this.browMatchThickness = browMatchThickness;
            this.browHeadLocation = browHeadLocation;
            this.browTailLocation = browTailLocation;
            this.objectDistanceRatio = objectDistanceRatio;
            this.rigidBody = isRigidBody;
            this.objectDistanceRatioBack = objectDistanceRatioBack;
            this.objectDistanceRatioPalm = objectDistanceRatioPalm;
            this.adaptiveRotate = adaptiveRotate;
        }

        @Nonnull
        public String getPatternId()
        {
            return patternId;
        }

        @Nonnull
        public String getSrc()
        {
            return src;
        }

        @Nonnull
        public String getImageSrc()
        {
            return imageSrc;
        }

        @Nonnull
        public Position getPosition()
        {
            return position;
        }

        @Nonnull
        public EyeShadowSide getEyeShadowSide()
        {
            return eyeShadowSide;
        }

        @Nonnull
        public int getOrder()
        {
            return order;
        }

        @Nonnull
        public String getThumbnail()
        {
            return thumbnail;
        }

        @Nonnull
        public String getObbPath()
        {
            return obbPath;
        }

        @Nonnull
        public String getObbPathLeft()
        {
            return obbPathLeft;
        }

        @Nonnull
        public String getObbPathRight()
        {
            return obbPathRight;
        }

        @Nonnull
        public String getOccluderPath()
        {
            return occluderPath;
        }

        @Nonnull
        public String getShapeSrc3d()
        {
            return shapeSrc3d;
        }

        @Nonnull
        public Point getBrowHead3d()
        {
            return browHead3d;
        }

        @Nonnull
        public Point getBrowTop3d()
        {
            return browTop3d;
        }

        @Nonnull
        public Point getBrowTail3d()
        {
            return browTail3d;
        }

        public int getBrowPositionX()
        {
            return browPositionX;
        }

        public int getBrowPositionY()
        {
            return browPositionY;
        }

        public int getBrowThickness()
        {
            return browThickness;
        }

        public int getBrowCurvature()
        {
            return browCurvature;
        }

        public int getBrowDefinition()
        {
            return browDefinition;
        }

        public int getBrowOversizeRatio()
        {
            return browOversizeRatio;
        }

        @Nonnull
        public Point getUpperHead3d()
        {
            return upperHead3d;
        }

        @Nonnull
        public Point getUpperMiddle3d()
        {
            return upperMiddle3d;
        }

        @Nonnull
        public Point getUpperTail3d()
        {
            return upperTail3d;
        }

        @Nonnull
        public Point getLowerHead3d()
        {
            return lowerHead3d;
        }

        @Nonnull
        public Point getLowerMiddle3d()
        {
            return lowerMiddle3d;
        }

        @Nonnull
        public Point getLowerTail3d()
        {
            return lowerTail3d;
        }

        @Nonnull
        public String getFeatherSrc3d()
        {
            return featherSrc3d;
        }

        @Nonnull
        public boolean isEnabledBrowGoldenRatio()
        {
            return browGoldenRatio;
        }

        @Nonnull
        public boolean isEnabledBrowMatchThickness()
        {
            return browMatchThickness;
        }

        @Nonnull
        public int getBrowHeadLocation()
        {
            return browHeadLocation;
        }

        @Nonnull
        public int getBrowTailLocation()
        {
            return browTailLocation;
        }

        @Nonnull
        public String getObjectDistanceRatio()
        {
            return objectDistanceRatio;
        }

        @Nonnull
        public boolean isRigidBody()
        {
            return rigidBody;
        }

        @Nonnull
        public String getObjectDistanceRatioBack()
        {
            return objectDistanceRatioBack;
        }

        @Nonnull
        public String getObjectDistanceRatioPalm()
        {
            return objectDistanceRatioPalm;
        }

        @Nonnull
        public boolean getAdaptiveRotate()
        {
            return adaptiveRotate;
        }

        @Nonnull
        public Point getAnchorLeftTop()
        {
            return anchorLeftTop;
        }

        /**
         * Prints most fields in a fixed order; obbPathLeft, obbPathRight, shapeSrc3d and the three
         * 3D brow points are left out.
         */
        @Override
        public final String toString()
        {
            StringBuffer buffer = new StringBuffer();

            buffer.append("Mask [");
            buffer.append("anchorLeft=");
            buffer.append(this.anchorLeft);
            buffer.append(", patternId='");
            buffer.append(this.patternId);

            buffer.append("', src='");
            buffer.append(this.src);

            buffer.append("', shapeSrc='");
            buffer.append(this.shapeSrc);

            buffer.append("', imageSrc='");
            buffer.append(this.imageSrc);

            buffer.append("', secondSrc='");
            buffer.append(this.secondSrc);

            buffer.append("', position=");
            buffer.append(this.position);

            buffer.append(", eyeleft=");
            buffer.append(this.eyeLeft);

            buffer.append(", eyetop=");
            buffer.append(this.eyeTop);

            buffer.append(", eyeright=");
            buffer.append(this.eyeRight);

            buffer.append(", eyebottom=");
            buffer.append(this.eyeBottom);

            buffer.append(", eyeShadowSide=");
            buffer.append(this.eyeShadowSide);

            buffer.append(", browHead=");
            buffer.append(this.browHead);

            buffer.append(", browTop=");
            buffer.append(this.browTop);

            buffer.append(", browTail=");
            buffer.append(this.browTail);

            buffer.append(", basicBrowHead=");
            buffer.append(this.basicBrowHead);

            buffer.append(", basicBrowTop=");
            buffer.append(this.basicBrowTop);

            buffer.append(", basicBrowTail=");
            buffer.append(this.basicBrowTail);

            buffer.append(", basicEyeHead=");
            buffer.append(this.basicEyeHead);

            buffer.append(", basicEyeTop=");
            buffer.append(this.basicEyeTop);

            buffer.append(", basicEyeTail=");
            buffer.append(this.basicEyeTail);

            buffer.append(", anchorRight=");
            buffer.append(this.anchorRight);

            buffer.append(", anchorLeftTop=");
            buffer.append(this.anchorLeftTop);

            buffer.append(", anchorLeftBottom=");
            buffer.append(this.anchorLeftBottom);

            buffer.append(", anchorRightTop=");
            buffer.append(this.anchorRightTop);

            buffer.append(", anchorRightBottom=");
            buffer.append(this.anchorRightBottom);

            buffer.append(", maskWidth='");
            buffer.append(this.maskWidth);

            buffer.append("', order=");
            buffer.append(this.order);

            buffer.append(", thumbnail='");
            buffer.append(this.thumbnail);

            buffer.append("', colorSetGuid='");
            buffer.append(this.colorSetGuid);

            buffer.append("', obbPath=");
            buffer.append(this.obbPath);

            buffer.append("', occluderPath=");
            buffer.append(this.occluderPath);

            buffer.append(", hairWarpStrength=");
            buffer.append(this.hairWarpStrength);

            buffer.append(", browPositionX=");
            buffer.append(this.browPositionX);

            buffer.append(", browPositionY=");
            buffer.append(this.browPositionY);

            buffer.append(", browThickness=");
            buffer.append(this.browThickness);

            buffer.append(", browCurvature=");
            buffer.append(this.browCurvature);

            buffer.append(", browDefinition=");
            buffer.append(this.browDefinition);

            buffer.append(", browOversizedRatio=");
            buffer.append(this.browOversizeRatio);

            buffer.append(", upperHead3d=");
            buffer.append(this.upperHead3d);

            buffer.append(", upperMiddle3d=");
            buffer.append(this.upperMiddle3d);

            buffer.append(", upperTail3d=");
            buffer.append(this.upperTail3d);

            buffer.append(", lowerHead3d=");
            buffer.append(this.lowerHead3d);

            buffer.append(", lowerMiddle3d=");
            buffer.append(this.lowerMiddle3d);

            buffer.append(", lowerTail3d=");
            buffer.append(this.lowerTail3d);

            buffer.append(", featherSrc3d='");
            buffer.append(this.featherSrc3d);

            buffer.append("', browGoldenRatio=");
            buffer.append(this.browGoldenRatio);

            buffer.append(", browMatchThickness=");
            buffer.append(this.browMatchThickness);

            buffer.append(", browHeadLocation=");
            buffer.append(this.browHeadLocation);

            buffer.append(", browTailLocation=");
            buffer.append(this.browTailLocation);

            buffer.append(", objectDistanceRatio=");
            buffer.append(this.objectDistanceRatio);

            buffer.append(", isRigidBody=");
            buffer.append(this.rigidBody);

            buffer.append(", objectDistanceRatioBack=");
            buffer.append(this.objectDistanceRatioBack);

            buffer.append(", objectDistanceRatioPalm=");
            buffer.append(this.objectDistanceRatioPalm);

            buffer.append(", adaptiveRotate=");
            buffer.append(this.adaptiveRotate);

            buffer.append("]");

            return buffer.toString();
        }

        public enum EyeShadowSide
        {
            BOTH, LEFT, RIGHT;
        }

        /**
         * Matches the constant names, ignoring case. Any other text, including "", gives BOTH, the
         * same result as "both". The method calls a method on its argument, so null throws
         * NullPointerException.
         */
        public static EyeShadowSide convertStringToEyeShadowSide(@Nonnull final String eyeShadowSide)
        {
            if (eyeShadowSide.equalsIgnoreCase(EyeShadowSide.BOTH.name()))
                return EyeShadowSide.BOTH;
            else if (eyeShadowSide.equalsIgnoreCase(EyeShadowSide.LEFT.name()))
                return EyeShadowSide.LEFT;
            else if (eyeShadowSide.equalsIgnoreCase(EyeShadowSide.RIGHT.name()))
                return EyeShadowSide.RIGHT;
            else
                return EyeShadowSide.BOTH;
        }

        /**
         * Separate from Effect.Position; the converter below maps text to these placement regions.
         */
        public enum Position
        {
            LEFT, RIGHT, UPPER, LOWER, HIGHLIGHT, CONTOUR, NONE;
        }

        /**
         * Matches the constant names, ignoring case; unknown text returns NONE. Like the
         * eye-shadow converter, it calls a method on its argument, so null is not accepted.
         */
        public static Position convertStringToPosition(@Nonnull final String position)
        {
            if (position.equalsIgnoreCase(Position.LEFT.name()))
                return Position.LEFT;
            else if (position.equalsIgnoreCase(Position.RIGHT.name()))
                return Position.RIGHT;
            else if (position.equalsIgnoreCase(Position.UPPER.name()))
                return Position.UPPER;
            else if (position.equalsIgnoreCase(Position.LOWER.name()))
                return Position.LOWER;
            else if (position.equalsIgnoreCase(Position.HIGHLIGHT.name()))
                return Position.HIGHLIGHT;
            else if (position.equalsIgnoreCase(Position.CONTOUR.name()))
                return Position.CONTOUR;
            else
                return Position.NONE;
        }

    }

    /**
     * NONE has the empty name and SECOND has "2".
     */
    public enum WigColoringMode
    {
        NONE("")
        ,
        SECOND("2")
        ;

        private final String name;

        WigColoringMode(String name)
        {
            this.name = name;
        }

        public String getName()
        {
            return this.name;
        }

        /**
         * Returns SECOND only for "2" and NONE for every other value, including null, since
         * equalsIgnoreCase(null) is false.
         */
        @Nullable
        public static WigColoringMode of(@Nonnull String name)
        {
            if (SECOND.getName().equalsIgnoreCase(name))
            {
                return SECOND;
            }
            else
            {
                return NONE;
            }
        }
    }

    public enum FaceArtLayer2
    {
        YES("1")
        ,
        NO("")
        ;
        private final String name;

        FaceArtLayer2(String name)
        {
            this.name = name;
        }

        public String getName()
        {
            return this.name;
        }

        /**
         * Only "1" gives YES; any other value, null included, gives NO.
         */
        @Nullable
        public static FaceArtLayer2 of(@Nonnull String name)
        {
            if (FaceArtLayer2.YES.getName().equalsIgnoreCase(name))
            {
                return FaceArtLayer2.YES;
            }
            else
            {
                return FaceArtLayer2.NO;
            }
        }
    }

    public enum HiddenInRoom
    {
        YES("1")
        ,
        NO("")
        ;
        private final String name;

        HiddenInRoom(String name)
        {
            this.name = name;
        }

        public String getName()
        {
            return this.name;
        }

        /**
         * Same rule as FaceArtLayer2.of: only "1" gives YES, and everything else, null included,
         * gives NO.
         */
        public static HiddenInRoom fromName(String name)
        {
            if (HiddenInRoom.YES.getName().equalsIgnoreCase(name))
            {
                return HiddenInRoom.YES;
            }
            else
            {
                return HiddenInRoom.NO;
            }
        }
    }

    /**
     * Each mode pairs a name with whether it supports 3D; only TWO_D and NONE report false.
     */
    public enum TextureSupportedMode
    {
        TWO_D("2D", false),
        THREE_D("3D", true),
        CUBE_EYEWEAR("cube_eyewear", true),
        REAL_3D("real_3D", true),
        ALL("All", true),
        NONE("", false);

        private final String name;

        private final boolean supported3d;

        TextureSupportedMode(String name, boolean supported3d)
        {
            this.name = name;
            this.supported3d = supported3d;
        }

        /**
         * Case-insensitive scan in which "" matches NONE. Unknown text and null fall back to
         * TWO_D, so an unrecognized mode counts as 2D rather than NONE.
         */
        public static TextureSupportedMode fromName(String name)
        {
            for (TextureSupportedMode mode : values())
            {
                if (mode.name.equalsIgnoreCase(name))
                    return mode;
            }
            return TWO_D;
        }

        // Parses a comma-separated list of mode names into a set.
        public static Set<TextureSupportedMode> of(String names)
        {
            // Each comma-separated piece goes through two mapping steps and is added to a new
            // EnumSet, so a mode listed twice appears once. blockingGet waits for and returns the
            // collected set, and with no scheduler the work runs on the calling thread. A null
            // argument fails at split.
            return (Set) Observable.fromArray(names.split(","))
                    .map(YMKPrimitiveDataTextureSupportedModeLambda1.lambdaFactory$())
                    .map(YMKPrimitiveDataTextureSupportedModeLambda2.lambdaFactory$())
                    .collectInto(EnumSet.noneOf(TextureSupportedMode.class),
                            YMKPrimitiveDataTextureSupportedModeLambda3.lambdaFactory$())
                    .blockingGet();
        }

        public final String getName()
        {
            return name;
        }

        public final boolean is3dSupported()
        {
            return supported3d;
        }
    }

    /**
     * COLORED has the name "colored" and NONE has the empty name.
     */
    public enum WigModelMode
    {
        COLORED("colored")
        ,
        NONE("")
        ;
        private final String name;

        WigModelMode(String name)
        {
            this.name = name;
        }

        public String getName()
        {
            return this.name;
        }

        /**
         * Returns COLORED for "colored" in any letter case, and NONE for everything else,
         * including null.
         */
        @Nullable
        public static WigModelMode of(@Nonnull String name)
        {
            if (WigModelMode.COLORED.getName().equalsIgnoreCase(name))
            {
                return WigModelMode.COLORED;
            }
            else
            {
                return WigModelMode.NONE;
            }
        }
    }

    public enum HairDyePatternType
    {
        UPPER_LOWER("upper_lower"),
        ONE_COLOR("one_color"),
        ONE_COLOR_OMBRE("one_color_ombre"),
        NONE("")
        ;
        private final String typeName;

        HairDyePatternType(@Nonnull final String typeName)
        {
            this.typeName = typeName;
        }

        public String getTypeName()
        {
            return typeName;
        }

        /**
         * Ignores case. "" matches NONE directly, and any unknown string also ends at NONE after
         * the loop.
         */
        @Nullable
        public static HairDyePatternType of(@Nonnull final String patternType)
        {
            for (HairDyePatternType type : HairDyePatternType.values())
            {
                if (type.getTypeName().equalsIgnoreCase(patternType))
                    return type;
            }
            return NONE;
        }
    }

    /**
     * Pattern description built only through Builder. Besides its id, thumbnail and SKU, it
     * carries lipstick, eyebrow, enlarge and hair-dye ombre settings, plus public finish,
     * tip-ratio and granularity values.
     */
    public static final class Pattern
    {
        private final String patternId;

        private final String thumbPath;

        private final String skuGuid;

        private final LipstickProfile lipstickProfile;

        private final LocalizedString name;

        private final TextureSupportedMode textureSupportedMode;

        private final FaceArtLayer2 faceArtLayer2;

        private final EyebrowMode eyebrowMode3d;

        private final int widthEnlarge;

        private final int upperEnlarge;

        private final int lowerEnlarge;

        private final HairDyePatternType hairDyePatternType;

        private final float ombreRange;

        private final float ombreLineOffset;

        /**
         * The fields from here through shimmerGranularity are public final and have no getters, so
         * callers read them directly.
         */
        public final int transparency;

        public final int light;

        public final int reflection;

        public final int contrast;

        public final int roughness;

        @Nonnull
        public final String finishType;

        @Nonnull
        public final String textureMode;

        @Nonnull
        public final String color;

        public final float tipRatioThumb;

        public final float tipRatioFore;

        public final float tipRatioMiddle;

        public final float tipRatioRing;

        public final float tipRatioLittle;

        public final int shimmerOpacity;

        public final int texturedGranularity;

        public final int shimmerGranularity;

        /**
         * Preset that sets only its id, hair-dye type and the two ombre values, both -1. Every
         * other field keeps its Java default of null, 0 or 0f.
         */
        @Nonnull
        public static final Pattern HAIRDYE_ONE_COLOR_OMBRE = new Builder()
                                         .patternId("hairdye_pattern_one_color_ombre")
                                         .hairDyePatternType(HairDyePatternType.ONE_COLOR_OMBRE)
                                         .ombreRange(-1.0f)
                                         .ombreLineOffset(-1.0f)
                                         .build();

        /**
         * Same layout as the ombre preset, but typed ONE_COLOR and with its own id.
         */
        @Nonnull
        public static final Pattern HAIRDYE_ONE_COLOR_FULL = new Builder()
                                         .patternId("hairdye_pattern_one_color_full")
                                         .hairDyePatternType(HairDyePatternType.ONE_COLOR)
                                         .ombreRange(-1.0f)
                                         .ombreLineOffset(-1.0f)
                                         .build();

        /**
         * Copies each builder value once, so later changes to the builder do not reach a Pattern
         * that is already built.
         */
        Pattern(@Nonnull final Builder builder)
        {
            this.patternId = builder.patternId;
            this.thumbPath = builder.thumbPath;
            this.skuGuid = builder.skuGuid;
            this.lipstickProfile = builder.lipstickProfile;
            this.name = builder.name;
            this.textureSupportedMode = builder.textureSupportedMode;
            this.faceArtLayer2 = builder.faceArtLayer2;
            this.eyebrowMode3d = builder.eyebrowMode3d;
            this.widthEnlarge = builder.widthEnlarge;
            this.upperEnlarge = builder.upperEnlarge;
            this.lowerEnlarge = builder.lowerEnlarge;
            this.hairDyePatternType = builder.hairDyePatternType;
            this.ombreRange = builder.ombreRange;
            this.ombreLineOffset = builder.ombreLineOffset;

            this.transparency = builder.transparency;
            this.light = builder.light;
            this.reflection = builder.reflection;
            this.contrast = builder.contrast;
            this.roughness = builder.roughness;
            this.finishType = builder.finishType;
            this.textureMode = builder.textureMode;
            this.color = builder.color;
            this.tipRatioThumb = builder.tipRatioThumb;
            this.tipRatioFore = builder.tipRatioFore;
            this.tipRatioMiddle = builder.tipRatioMiddle;
            this.tipRatioRing = builder.tipRatioRing;
            this.tipRatioLittle = builder.tipRatioLittle;
            this.shimmerOpacity = builder.shimmerOpacity;
            this.texturedGranularity = builder.texturedGranularity;
            this.shimmerGranularity = builder.shimmerGranularity;
        }

        @Nonnull
        public final String getPatternID()
        {
            return patternId;
        }

        @Nonnull
        public final String getThumbPath()
        {
            return thumbPath;
        }

        @Nonnull
        public final String getSkuGuid()
        {
            return skuGuid;
        }

        @Nullable
        public final LipstickProfile getLipstickProfile()
        {
            return lipstickProfile;
        }

        @Nonnull
        public final LocalizedString getName()
        {
            return this.name;
        }

        @Nonnull
        public final TextureSupportedMode getTextureSupportedMode()
        {
            return textureSupportedMode;
        }

        @Nonnull
        public final FaceArtLayer2 getFaceArtLayer2()
        {
            return this.faceArtLayer2;
        }

        @Nonnull
        public final EyebrowMode getEyebrowMode3d()
        {
            return eyebrowMode3d;
        }

        public final int getWidthEnlarge()
        {
            return widthEnlarge;
        }

        public final int getUpperEnlarge()
        {
            return upperEnlarge;
        }

        public final int getLowerEnlarge()
        {
            return lowerEnlarge;
        }

        public final HairDyePatternType getHairDyePatternType()
        {
            return this.hairDyePatternType;
        }

        public final float getOmbreRange()
        {
            return this.ombreRange;
        }

        public final float getOmbreLineOffset()
        {
            return this.ombreLineOffset;
        }

        /**
         * Prints only the pattern id and the SKU guid.
         */
        @Override
        public final String toString()
        {
            return "Pattern [" +
                    "patternID='" + this.patternId +
                    "', skuGuid='" + this.skuGuid +
                    "']";
        }

        /**
         * Each setter stores its value and returns this, with no validation. Fields never set keep
         * their Java defaults; for example, ombreRange stays 0f unless set.
         */
        public static final class Builder
        {
            private String patternId;

            private String thumbPath;

            private String skuGuid;

            private LipstickProfile lipstickProfile;

            private LocalizedString name;

            private TextureSupportedMode textureSupportedMode;

            private FaceArtLayer2 faceArtLayer2;

            private EyebrowMode eyebrowMode3d;

            private int widthEnlarge;

            private int upperEnlarge;

            private int lowerEnlarge;

            private HairDyePatternType hairDyePatternType;

            private float ombreRange;

            private float ombreLineOffset;

            private int transparency;

            private int light;

            private int reflection;

            private int contrast;

            private int roughness;

            private String finishType;

            private String textureMode;

            private String color;

            private float tipRatioThumb;

            private float tipRatioFore;

            private float tipRatioMiddle;

            private float tipRatioRing;

            private float tipRatioLittle;

            private int shimmerOpacity;

            private int texturedGranularity;

            private int shimmerGranularity;

            public Builder patternId(@Nullable String patternId)
            {
                this.patternId = patternId;
                return this;
            }

            public Builder thumbPath(@Nullable String thumbPath)
            {
                this.thumbPath = thumbPath;
                return this;
            }

            public Builder skuGuid(@Nullable String skuGuid)
            {
                this.skuGuid = skuGuid;
                return this;
            }

            public Builder lipstickProfile(@Nullable LipstickProfile lipstickProfile)
            {
                this.lipstickProfile = lipstickProfile;
                return this;
            }

            public Builder name(@Nonnull LocalizedString name)
            {
                this.name = name;
                return this;
            }

            public Builder textureSupportedMode(@Nonnull TextureSupportedMode textureSupportedMode)
            {
                this.textureSupportedMode = textureSupportedMode;
                return this;
            }

            @Nonnull
            public Builder faceArtLayer2(@Nonnull FaceArtLayer2 faceArtLayer2)
            {
                this.faceArtLayer2 = faceArtLayer2;
                return this;
            }

            @Nonnull
            public Builder eyebrowMode3d(@Nonnull EyebrowMode eyebrowMode)
            {
                this.eyebrowMode3d = eyebrowMode;
                return this;
            }

            public Builder widthEnlarge(int value)
            {
                this.widthEnlarge = value;
                return this;
            }

            public Builder upperEnlarge(int value)
            {
                this.upperEnlarge = value;
                return this;
            }

            public Builder lowerEnlarge(int value)
            {
                this.lowerEnlarge = value;
                return this;
            }

            @Nonnull
            public Builder hairDyePatternType(@Nullable HairDyePatternType hairDyePatternType)
            {
                this.hairDyePatternType = hairDyePatternType;
                return this;
            }

            @Nonnull
            public Builder ombreRange(float ombreRange)
            {
                this.ombreRange = ombreRange;
                return this;
            }

            @Nonnull
            public Builder ombreLineOffset(float ombreLineOffset)
            {
                this.ombreLineOffset = ombreLineOffset;
                return this;
            }

            @Nonnull
            public Builder transparency(int transparency)
            {
                this.transparency = transparency;
                return this;
            }

            @Nonnull
            public Builder light(int light)
            {
                this.light = light;
                return this;
            }

            @Nonnull
            public Builder reflection(int reflection)
            {
                this.reflection = reflection;
                return this;
            }

            @Nonnull
            public Builder contrast(int contrast)
            {
                this.contrast = contrast;
                return this;
            }

            @Nonnull
            public Builder roughness(int roughness)
            {
                this.roughness = roughness;
                return this;
            }

            @Nonnull
            public Builder finishType(@Nonnull String finishType)
            {
                this.finishType = finishType;
                return this;
            }

            @Nonnull
            public Builder textureMode(@Nonnull String textureMode)
            {
                this.textureMode = textureMode;
                return this;
            }

            @Nonnull
            public Builder color(@Nonnull String color)
            {
                this.color = color;
                return this;
            }

            @Nonnull
            public Builder tipRatioThumb(float tipRatioThumb)
            {
                this.tipRatioThumb = tipRatioThumb;
                return this;
            }

            @Nonnull
            public Builder tipRatioFore(float tipRatioFore)
            {
                this.tipRatioFore = tipRatioFore;
                return this;
            }

            @Nonnull
            public Builder tipRatioMiddle(float tipRatioMiddle)
            {
                this.tipRatioMiddle = tipRatioMiddle;
                return this;
            }

            @Nonnull
            public Builder tipRatioRing(float tipRatioRing)
            {
                this.tipRatioRing = tipRatioRing;
                return this;
            }

            @Nonnull
            public Builder tipRatioLittle(float tipRatioLittle)
            {
                this.tipRatioLittle = tipRatioLittle;
                return this;
            }

            @Nonnull
            public Builder shimmerOpacity(int shimmerOpacity)
            {
                this.shimmerOpacity = shimmerOpacity;
                return this;
            }

            @Nonnull
            public Builder texturedGranularity(int texturedGranularity)
            {
                this.texturedGranularity = texturedGranularity;
                return this;
            }

            @Nonnull
            public Builder shimmerGranularity(int shimmerGranularity)
            {
                this.shimmerGranularity = shimmerGranularity;
                return this;
            }

            /**
             * Can be called more than once; each call creates a new Pattern from the builder's
             * current values.
             */
            @Nonnull
            public Pattern build()
            {
                return new Pattern(this);
            }
        }
    }
}
