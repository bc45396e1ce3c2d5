/*
 * Helpers for template loading results. ofNonEmpty wraps a template builder in an Optional only
 * when it holds something. TemplateResult pulls patterns, palettes and textures, some paired with
 * each entry's lastModified time, out of a list of TemplateEntry objects. A payload uses shared
 * default instances for members it lacks, and the getters compare against those by reference to
 * decide what to skip.
 */
package com.renvivel.perfectlib.ph.template;

import android.text.TextUtils;
import android.util.Pair;

import com.renvivel.common.utility.MoreCollections;
import com.renvivel.perfectlib.ph.template.makeup.IdcPalette;
import com.renvivel.perfectlib.ph.template.makeup.MakeupItem;
import com.renvivel.perfectlib.ph.template.makeup.PaletteItem;
import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TemplateOptionals
{
    public static Optional<TemplateUtils.TemplateBuilder> ofNonEmpty(TemplateUtils.TemplateBuilder builder)
    {
        // Absent for a null builder and for a builder with no patterns and no palettes; at least
        // one pattern or one palette is enough for a present Optional.
        return builder != null && (!builder.patterns.isEmpty() || !builder.palettes.isEmpty()) ? Optional.of(builder) : Optional.<TemplateUtils.TemplateBuilder>absent();
    }

    public static class TemplateResult
    {
        /**
         * Starts as an immutable empty list; for an empty list each getter returns
         * Collections.emptyList().
         */
        List<TemplateEntry> result = Collections.emptyList();

        private TemplateResult()
        {
        }

        /**
         * An entry counts only if its id is non-empty, its pattern is not the default instance,
         * and that pattern's attr_guid is non-empty; each pair carries the entry's lastModified.
         */
        public final List<Pair<MakeupItem, Long>> getPatternsWithTime()
        {
            if (MoreCollections.isEmpty(result))
            {
                return Collections.emptyList();
            }

            List<Pair<MakeupItem, Long>> patternWithTimes = new ArrayList<>();
            MakeupItem pattern;
            for (TemplateEntry entry : result)
            {
                if (!TextUtils.isEmpty(entry.id))
                {
                    pattern = entry.payload.pattern;
                    if (entry.payload.hasPattern() && !TextUtils.isEmpty(pattern.attr_guid))
                    {
                        patternWithTimes.add(Pair.create(pattern, entry.lastModified));
                    }
                }
            }
            return patternWithTimes;
        }

        /**
         * Same filtering as getPatternsWithTime, without the times.
         */
        public final List<MakeupItem> getPatterns()
        {
            if (MoreCollections.isEmpty(result))
            {
                return Collections.emptyList();
            }

            List<MakeupItem> patterns = new ArrayList<>();
            MakeupItem pattern;
            for (TemplateEntry entry : result)
            {
                if (!TextUtils.isEmpty(entry.id))
                {
                    pattern = entry.payload.pattern;
                    if (entry.payload.hasPattern() && !TextUtils.isEmpty(pattern.attr_guid))
                    {
                        patterns.add(pattern);
                    }
                }
            }
            return patterns;
        }

        /**
         * Skips entries that have an empty id, a default palette, or a palette with an empty
         * attr_guid.
         */
        public final List<Pair<IdcPalette, Long>> getPalettesWithTime()
        {
            if (MoreCollections.isEmpty(result))
            {
                return Collections.emptyList();
            }

            List<Pair<IdcPalette, Long>> paletteWithTimes = new ArrayList<>();
            IdcPalette palette;
            for (TemplateEntry entry : result)
            {
                if (!TextUtils.isEmpty(entry.id))
                {
                    palette = entry.payload.palette;
                    if (entry.payload.palette != IdcPalette.instance && !TextUtils.isEmpty(palette.attr_guid))
                    {
                        paletteWithTimes.add(Pair.create(palette, entry.lastModified));
                    }
                }
            }
            return paletteWithTimes;
        }

        /**
         * Same rule for textures, checked against the PaletteItem default instance.
         */
        public final List<Pair<PaletteItem, Long>> getTexturesWithTime()
        {
            if (MoreCollections.isEmpty(result))
            {
                return Collections.emptyList();
            }

            List<Pair<PaletteItem, Long>> texturesWithTimes = new ArrayList<>();
            PaletteItem texture;
            for (TemplateEntry entry : result)
            {
                if (!TextUtils.isEmpty(entry.id))
                {
                    texture = entry.payload.texture;
                    if (entry.payload.texture != PaletteItem.instance && !TextUtils.isEmpty(texture.attr_guid))
                    {
                        texturesWithTimes.add(Pair.create(texture, entry.lastModified));
                    }
                }
            }
            return texturesWithTimes;
        }
    }

    public static final class TemplateEntry
    {
        final String id;
        final TemplatePayload payload;
        final long lastModified;

        /**
         * A default entry has an empty id, so every TemplateResult getter skips it.
         */
        public TemplateEntry()
        {
            this.id = "";
            this.payload = new TemplatePayload();
            this.lastModified = 0L;
        }
    }

    /**
     * Each member starts as its type's shared default instance, so a missing member is detected by
     * reference comparison rather than by null.
     */
    static final class TemplatePayload
    {
        final MakeupItem pattern = MakeupItem.INSTANCE;
        final IdcPalette palette = IdcPalette.instance;
        final PaletteItem texture = PaletteItem.instance;

        private TemplatePayload()
        {
        }

        /**
         * True only when pattern refers to an object other than MakeupItem.INSTANCE.
         */
        final boolean hasPattern()
        {
            return pattern != MakeupItem.INSTANCE;
        }
    }
}
