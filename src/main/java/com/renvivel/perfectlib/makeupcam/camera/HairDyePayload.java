/*
 * Holds the settings for one hair dye effect: a list of colour entries plus ombre and pattern
 * options. A payload is made through Builder, either by setting fields one at a time or by copying
 * another payload with new intensities. The static setupPayloadColors helpers build the colour
 * list from parallel lists, reusing the first element when a list is shorter. validate only
 * requires the colour list to be set.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import com.renvivel.common.utility.Log;
import com.renvivel.common.utility.MoreCollections;
import com.renvivel.common.utility.ValueChecker;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class HairDyePayload implements PayloadValidator {
    /**
     * One colour entry; each field is volatile, so a write from one thread is seen by readers on
     * other threads.
     */
    public static class Color {
        volatile String palette;

        volatile int colorIntensity;

        volatile int shineIntensity;

        private volatile String skuGuid;

        private volatile String skuItemGuid;

        public Color() {
        }

        /**
         * Copies all five fields, so the copy can be changed without affecting the original.
         */
        public Color(final Color another) {
            this.palette = another.palette;
            this.colorIntensity = another.colorIntensity;
            this.shineIntensity = another.shineIntensity;
            this.skuGuid = another.skuGuid;
            this.skuItemGuid = another.skuItemGuid;
        }

        public int getColorIntensity() {
            return colorIntensity;
        }

        public String getPalette() {
            return palette;
        }

        public int getShineIntensity() {
            return shineIntensity;
        }

        public String getSkuGuid() {
            return skuGuid;
        }

        public String getSkuItemGuid() {
            return skuItemGuid;
        }

        public void setSkuGuid(final String skuGuid) {
            this.skuGuid = skuGuid;
        }

        public void setSkuItemGuid(final String skuItemGuid) {
            this.skuItemGuid = skuItemGuid;
        }
    }

    private final float ombreLineOffset;
    private final float ombreRange;
    private final boolean switchColor;
    private final YMKPrimitiveData.HairDyePatternType hairDyePatternType;
    private List<Color> colors;

    /**
     * Returns a read-only view of the stored list; Collections.unmodifiableList throws
     * NullPointerException if colors was never set.
     */
    public final List<Color> getColors() {
        return Collections.unmodifiableList(colors);
    }

    public final YMKPrimitiveData.HairDyePatternType getHairDyePatternType() {
        return hairDyePatternType;
    }

    /**
     * The stored value is kept as given, and only the returned value passes through ValueChecker.
     */
    public final float getOmbreLineOffset() {
        return ValueChecker.clampPlusMinus1(ombreLineOffset);
    }

    public final float getOmbreRange() {
        return ValueChecker.clampZeroToOne(ombreRange);
    }

    public final boolean isSwitchColor() {
        return switchColor;
    }

    public final void setColors(List<Color> colors) {
        this.colors = colors;
    }

    /**
     * Makes one colour per makeup colour, taking intensity and shine from it. A guid list shorter
     * than the colour list falls back to its first guid, so one guid and three colours give three
     * colours with the same palette. SKU fields stay null, and an empty or null input list gives
     * an empty list.
     */
    public static List<Color> setupPayloadColors(List<String> guids, List<YMKPrimitiveData.MakeupColor> makeupColorList) {
        if (MoreCollections.isEmpty(guids) || MoreCollections.isEmpty(makeupColorList)) {
            return Collections.emptyList();
        }
        List<HairDyePayload.Color> colors = new ArrayList<>();
        for (int i = 0; i < makeupColorList.size(); i++) {
            HairDyePayload.Color color = new HairDyePayload.Color();
            color.palette = (i < guids.size() ? guids.get(i) : guids.get(0));
            color.colorIntensity = makeupColorList.get(i).getIntensity();
            color.shineIntensity = makeupColorList.get(i).getShineIntensity();
            colors.add(color);
        }
        return colors;
    }

    /**
     * The intensity list sets the count; palette and shine lists shorter than it fall back to
     * their first element. Example: palettes [p0, p1], intensities [10, 20, 30] and shine [5] give
     * (p0, 10, 5), (p1, 20, 5), (p0, 30, 5).
     */
    public static List<Color> setupPayloadColors(final List<String> paletteGuids, final List<Integer> intensities, final List<Integer> shineIntensities) {
        if (MoreCollections.isEmpty(paletteGuids) || MoreCollections.isEmpty(intensities) || MoreCollections.isEmpty(shineIntensities)) {
            return Collections.emptyList();
        }

        final List<HairDyePayload.Color> colors = new ArrayList<>();

        for (int i = 0; i < intensities.size(); i++) {
            final HairDyePayload.Color c = new HairDyePayload.Color();
            c.palette = (i < paletteGuids.size()) ? paletteGuids.get(i) : paletteGuids.get(0);
            c.colorIntensity = intensities.get(i);
            c.shineIntensity = (i < shineIntensities.size()) ? shineIntensities.get(i) : shineIntensities.get(0);
            colors.add(c);
        }

        return colors;
    }

    /**
     * Takes the builder's colour list itself, so a list passed to Builder.setColors is shared with
     * the payload.
     */
    private HairDyePayload(final Builder builder) {
        this.colors = builder.colors;
        this.ombreLineOffset = builder.ombreLineOffset;
        this.ombreRange = builder.ombreRange;
        this.switchColor = builder.switchColor;
        this.hairDyePatternType = builder.hairDyePatternType;
    }

    @Override
    public final void validate() {
        Objects.requireNonNull(colors, "payload colors == null");
    }

    /**
     * Unset fields default to NONE for the pattern, zero for the floats, false for switchColor and
     * null for colors; a payload created without colors fails validate.
     */
    public static class Builder {
        private YMKPrimitiveData.HairDyePatternType hairDyePatternType = //
                YMKPrimitiveData.HairDyePatternType.NONE;

        private float ombreLineOffset;

        private float ombreRange;

        private boolean switchColor;

        private List<HairDyePayload.Color> colors;

        public HairDyePayload create() {
            return new HairDyePayload(this);
        }

        /**
         * Copies every colour of another payload and gives colour i the new intensity at position
         * i. Colours beyond the array keep their old intensity and each logs an error, and extra
         * intensities are ignored. Example: three colours and [40] set the first to 40 and log
         * twice. The copied list is immutable, and the remaining settings are copied as they are.
         */
        public Builder duplicateAndUpdateIntensity(final HairDyePayload another, final int... newIntensities) {
            final List<HairDyePayload.Color> colors = another.colors;
            final ImmutableList.Builder<HairDyePayload.Color> builder = new ImmutableList.Builder<>();
            for (int i = 0; i < colors.size(); i++) {
                final HairDyePayload.Color c = new HairDyePayload.Color(colors.get(i));
                if (newIntensities.length > i) {
                    c.colorIntensity = newIntensities[i];
                } else {
                    Log.e("HairDyePayload", "colors.size()=" + colors.size() + ", newIntensities.length=" + newIntensities.length);
                }
                builder.add(c);
            }
            this.colors = builder.build();
            this.ombreLineOffset = another.ombreLineOffset;
            this.ombreRange = another.ombreRange;
            this.switchColor = another.switchColor;
            this.hairDyePatternType = another.hairDyePatternType;
            return this;
        }

        public Builder setColors(List<Color> colors) {
            this.colors = colors;
            return this;
        }

        public Builder setHairDyePatternType(YMKPrimitiveData.HairDyePatternType hairDyePatternType) {
            this.hairDyePatternType = hairDyePatternType;
            return this;
        }

        public Builder setOmbreLineOffset(float ombreLineOffset) {
            this.ombreLineOffset = ombreLineOffset;
            return this;
        }

        public Builder setOmbreRange(float ombreRange) {
            this.ombreRange = ombreRange;
            return this;
        }

        public Builder setSwitchColor(boolean switchColor) {
            this.switchColor = switchColor;
            return this;
        }
    }
}
