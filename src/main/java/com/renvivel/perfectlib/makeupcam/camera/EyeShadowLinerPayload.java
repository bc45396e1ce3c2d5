/*
 * Carries the eye shadow or liner settings for a look as a list of Setting objects. Each one names
 * a pattern, palette and sub-palette, with chosen color and mask indices and its own copies of the
 * colors. Builder collects the list and create wraps it; validate rejects a payload with no
 * settings.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import com.renvivel.common.utility.MoreCollections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class EyeShadowLinerPayload implements PayloadValidator
{
    /**
     * Holds the list passed to Builder.settings as is, so getSettings returns that same list, not
     * a copy.
     */
    private final List<Setting> settings;

    private EyeShadowLinerPayload(List<Setting> input)
    {
        this.settings = input;
    }

    public final List<Setting> getSettings()
    {
        return settings;
    }

    @Override
    public final void validate() throws IllegalArgumentException
    {
        // A Builder never given settings keeps Collections.emptyList(), so its payload fails here.
        if (MoreCollections.isEmpty(settings))
        {
            throw new IllegalArgumentException("settings is empty");
        }
    }

    public static final class Setting
    {
        private final String patternId;

        private final String paletteId;

        private final String subPaletteId;

        private final List<YMKPrimitiveData.MakeupColor> colors;

        private final int paletteColorIndex;

        private final int patternMaskIndex;

        /**
         * The three ids and the color list must be non-null, else NullPointerException. Each color
         * is copied with the MakeupColor copy constructor, so later changes to the caller's colors
         * don't reach this setting. The two indices are not range-checked.
         */
        public Setting(String patternId, String paletteId, String subPaletteId, int paletteColorIndex, int patternMaskIndex, List<YMKPrimitiveData.MakeupColor> colors)
        {
            this.patternId = Objects.requireNonNull(patternId, "patternId == null");
            this.paletteId = Objects.requireNonNull(paletteId, "paletteId == null");
            this.subPaletteId = Objects.requireNonNull(subPaletteId, "subPaletteId == null");
            this.paletteColorIndex = paletteColorIndex;
            this.patternMaskIndex = patternMaskIndex;
            Objects.requireNonNull(colors, "colors == null");
            this.colors = new ArrayList<>();
            for (YMKPrimitiveData.MakeupColor each : colors){
                this.colors.add(new YMKPrimitiveData.MakeupColor(each));
            }
        }

        /**
         * A read-only view: callers can't add or remove entries, but the MakeupColor objects in it
         * are the ones this setting holds.
         */
        public final List<YMKPrimitiveData.MakeupColor> getColors()
        {
            return Collections.unmodifiableList(colors);
        }

        public final int getPaletteColorIndex()
        {
            return paletteColorIndex;
        }

        public final String getPaletteId()
        {
            return paletteId;
        }

        public final String getPatternId()
        {
            return patternId;
        }

        public final int getPatternMaskIndex()
        {
            return patternMaskIndex;
        }

        public final String getSubPaletteId()
        {
            return subPaletteId;
        }

    }

    public static class Builder
    {
        private List<Setting> settings = Collections.emptyList();

        /**
         * Each call makes a new payload over the same list, so payloads from one builder share it.
         */
        public EyeShadowLinerPayload create()
        {
            return new EyeShadowLinerPayload(settings);
        }

        public Builder settings(List<Setting> input)
        {
            settings = input;
            return this;
        }

    }

}
