/*
 * Holds the download targets for a network task, keyed by string. A subclass also carries makeup
 * items, palette items and palettes, each paired with a Long. Shared EMPTY instances built on
 * immutable empty collections stand for nothing to download. All fields are final, but collections
 * passed to the constructors are stored by reference.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import android.util.Pair;

import com.renvivel.perfectlib.ph.template.makeup.IdcPalette;
import com.renvivel.perfectlib.ph.template.makeup.MakeupItem;
import com.renvivel.perfectlib.ph.template.makeup.PaletteItem;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

public class NetworkTaskConfig
{
    /**
     * Built through the private no-argument constructor, so its targets map is
     * Collections.emptyMap(), which throws UnsupportedOperationException on put.
     */
    public static final NetworkTaskConfig EMPTY = new NetworkTaskConfig();

    public final Map<String, DownloadTarget> targets;

    private NetworkTaskConfig()
    {
        this(Collections.<String, DownloadTarget>emptyMap());
    }

    public NetworkTaskConfig(Map<String, DownloadTarget> downloadTargets)
    {
        this.targets = downloadTargets;
    }

    public static final class IdcTaskRegistry extends NetworkTaskConfig
    {
        public static final IdcTaskRegistry EMPTY = new IdcTaskRegistry();

        public final Collection<Pair<MakeupItem, Long>> makeupItems;
        public final Collection<Pair<PaletteItem, Long>> paletteItems;
        public final Collection<Pair<IdcPalette, Long>> palettes;

        private IdcTaskRegistry()
        {
            this(
                Collections.<Pair<MakeupItem, Long>>emptyList(),
                Collections.<Pair<PaletteItem, Long>>emptyList(),
                Collections.<Pair<IdcPalette, Long>>emptyList(),
                Collections.<String, DownloadTarget>emptyMap());
        }

        /**
         * Package-private, so only code in this package builds populated registries. The target
         * map is passed to the base class.
         */
        IdcTaskRegistry(Collection<Pair<MakeupItem, Long>> makeupItems,
                        Collection<Pair<PaletteItem, Long>> paletteItems,
                        Collection<Pair<IdcPalette, Long>> palettes,
                        Map<String, DownloadTarget> downloadTargets)
        {
            super(downloadTargets);
            this.makeupItems = makeupItems;
            this.paletteItems = paletteItems;
            this.palettes = palettes;
        }
    }
}
