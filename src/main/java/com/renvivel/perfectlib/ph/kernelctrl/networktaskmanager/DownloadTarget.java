/*
 * Describes remote files to fetch for makeup resources and turns each one into a configured file
 * downloader. The collect methods walk a palette, a texture pattern, or a makeup item's pattern,
 * eyewear, tattoo and colored masks, and through putSourceWithFlag map each non-empty source
 * string to a SubDirectoryDownloadTarget built from a prefixed file name, the source, an unzip
 * flag and the cache key. createDownloader then aims a FileDownloader at the URI formed from the
 * target's domain field and at the local path buildLocalPath derives from the subclass's
 * subdirectory and a key.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import android.text.TextUtils;

import com.renvivel.common.network.DownloadTaskHelper;
import com.renvivel.common.network.NetworkTaskManager;
import com.renvivel.perfectlib.ph.template.makeup.IdcPalette;
import com.renvivel.perfectlib.ph.template.makeup.MakeupItem;
import com.renvivel.perfectlib.ph.template.makeup.MakeupItem.ColoredMask;
import com.renvivel.perfectlib.ph.template.makeup.MakeupItem.JsonAttributes;
import com.renvivel.perfectlib.ph.template.makeup.MakeupItem.MaskItem;
import com.renvivel.perfectlib.ph.template.makeup.MakeupItem.PatternMask;
import com.renvivel.perfectlib.ph.template.makeup.MakeupItem.PatternMaskCubeEyewear;
import com.renvivel.perfectlib.ph.template.makeup.MakeupItem.TattooMask;
import com.renvivel.perfectlib.ph.template.makeup.PaletteItem;
import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.NetworkManager;
import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.download.DownloadStateMonitors;
import com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager.DownloadPriority;

import java.io.File;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;

public abstract class DownloadTarget {

    /**
     * Name of the file inside the key folder; buildLocalPath returns an empty string when it is
     * empty.
     */
    private final String fileName;
    /**
     * Passed to NetworkManager.getHeDomainUri to form the download URI.
     */
    private final String heDomain;
    /**
     * When true the download goes to a _tmp file and the final path is handed to setWithUnZip.
     */
    private final boolean unZip;

    /**
     * Prefixes for local file names, one per resource kind; the lowercase value strings, not the
     * constant names, go into the names.
     */
    enum ResourceKind {
        PATTERN_THUMBNAIL("pattern_thumbnail"),
        PATTERN_MASK("pattern_mask"),
        TATTOO_MASK("tattoo_mask"),
        COLORED_MASK("colored_mask"),
        TEXTURE_THUMBNAIL("texture_thumbnail"),
        PALETTE_THUMBNAIL("palette_thumbnail");

        final String value;

        ResourceKind(String value) {
            this.value = value;
        }
    }
    
    DownloadTarget(String fileName, String heDomain, boolean unZip) {
        this.fileName = fileName;
        this.heDomain = heDomain;
        this.unZip = unZip;
    }

    /**
     * Builds and returns a downloader without starting it: it gets the domain URI, the default
     * state monitor, the given task priority and the thread priority from DownloadPriority.
     */
    public static DownloadTaskHelper.FileDownloader createDownloader(String key, DownloadTarget item, NetworkTaskManager.TaskPriority priority)
    {
        DownloadTaskHelper.FileDownloader downloader = new DownloadTaskHelper.FileDownloader()
                .setURI(NetworkManager.getHeDomainUri(item.heDomain))
                .setMonitor(DownloadStateMonitors.DEFAULT)
                .setPriority(priority)
                .setThreadPriority(DownloadPriority.getDownloadPriority());
        // The path is computed once so both branches use it; for a path ending in
        // pattern_mask_1_a.zip the zip case downloads to pattern_mask_1_a.zip_tmp and passes
        // pattern_mask_1_a.zip to setWithUnZip.
        String path = buildLocalPath(key, item);
        if (item.unZip)
        {
            downloader
                    .setDestination(new File(path + "_tmp"))
                    .setWithUnZip(new File(path));
        }
        else
        {
            downloader.setDestination(new File(path));
        }
        return downloader;
    }

    public abstract String getSubDirectory();

    /**
     * Returns the absolute path subDirectory/key/fileName, creating the folders first; with
     * subdirectory /data/cache, key abc and file pattern_thumbnail_t.png it yields
     * /data/cache/abc/pattern_thumbnail_t.png. A null item gives an empty string.
     */
    public static String buildLocalPath(String key, DownloadTarget item)
    {
        if (item == null || TextUtils.isEmpty(item.fileName)) {
            return "";
        }

        if (TextUtils.isEmpty(item.fileName))
        {
            return "";
        }

        File dir = new File(item.getSubDirectory(), key);
        // The mkdirs result is ignored; whether the folders already existed or could not be made,
        // the path is still returned.
        dir.mkdirs();

        return new File(dir, item.fileName).getAbsolutePath();
    }
    
    /**
     * Collects only the palette's thumbnail, under the palette_thumbnail prefix; an empty
     * thumbnail gives an empty map.
     */
    static Map<String, DownloadTarget> collectPaletteThumbnails(IdcPalette paletteItem, String cacheKey)
    {
        Map<String, DownloadTarget> entries = new HashMap<>();

        putSource(entries, paletteItem.attr_thumbnail, ResourceKind.PALETTE_THUMBNAIL.value, cacheKey);

        return entries;
    }
    
    /**
     * Gathers every non-empty source of one mask into a map keyed by the source string, all under
     * one prefix. Only the obb path can be marked for unzipping, and only when it ends in .zip.
     */
    private static Map<String, DownloadTarget> collectSourceEntries(MaskItem maskItem, String prefix, String cacheKey)
    {
        Map<String, DownloadTarget> entries = new HashMap<>();

        putSource(entries, maskItem.attr_src, prefix, cacheKey);
        putSource(entries, maskItem.attr_imagesrc, prefix, cacheKey);
        putSource(entries, maskItem.attr_shapesrc, prefix, cacheKey);
        putSource(entries, maskItem.attr_secondsrc, prefix, cacheKey);
        putSource(entries, maskItem.attr_thumbnail, prefix, cacheKey);
        putSourceWithFlag(entries, maskItem.attr_obb_path, prefix,
                          !TextUtils.isEmpty(maskItem.attr_obb_path) && maskItem.attr_obb_path.endsWith(".zip"), cacheKey);
        // The occluder path is added only when it parses as an absolute URI, so a relative path is
        // skipped; URI.create throws IllegalArgumentException for a string it cannot parse.
        if (!TextUtils.isEmpty(maskItem.attr_occluder_path) && URI.create(maskItem.attr_occluder_path).isAbsolute())
        {
            putSource(entries, maskItem.attr_occluder_path, prefix, cacheKey);
        }

        // 3D
        putSource(entries, maskItem.attr_shapesrc3d, prefix, cacheKey);
        putSource(entries, maskItem.attr_feathersrc3d, prefix, cacheKey);

        return entries;
    }
    
    /**
     * Merges the item thumbnail and the sources of every mask in the four mask lists into one map.
     * Keys are source strings, so a source used by several masks keeps only the target from the
     * last putAll, with that mask's prefix.
     */
    public static Map<String, DownloadTarget> collectPatternEntries(MakeupItem makeupItem, String cacheKey)
    {
        Map<String, DownloadTarget> entries = new HashMap<>();

        // For item thumbnail.
        putSource(entries, makeupItem.attr_thumbnail, ResourceKind.PATTERN_THUMBNAIL.value, cacheKey);

        for (PatternMask pattern : makeupItem.pattern_mask)
        {
            for (int j = 0; j < pattern.mask.size(); ++j)
            {
                // Masks are numbered from 1 within each pattern, giving prefixes such as
                // pattern_mask_1 and pattern_mask_2; masks in different patterns reuse the same
                // numbers.
                entries.putAll(collectSourceEntries(pattern.mask.get(j), ResourceKind.PATTERN_MASK.value + "_" + (j+1), cacheKey));
            }
        }

        for (PatternMaskCubeEyewear pattern : makeupItem.pattern_mask_cube_eyewear)
        {
            for (int j = 0; j < pattern.mask.size(); ++j)
            {
                // Eyewear frames are read through getFrame and six named string attributes instead
                // of collectSourceEntries, but they share the pattern_mask prefix and the loop
                // still runs over the mask list's size.
                final JsonAttributes frame = pattern.getFrame(j);
                final String prefix = ResourceKind.PATTERN_MASK.value + "_" + (j+1);
                final Map<String, DownloadTarget> entryMap = new HashMap<>();
                putSource(entryMap, frame.getString("front_src"), prefix, cacheKey);
                putSource(entryMap, frame.getString("left_src"), prefix, cacheKey);
                putSource(entryMap, frame.getString("right_src"), prefix, cacheKey);
                putSource(entryMap, frame.getString("env_region_src"), prefix, cacheKey);
                putSource(entryMap, frame.getString("env_map_src"), prefix, cacheKey);
                putSource(entryMap, frame.getString("env_frame_src"), prefix, cacheKey);
                entries.putAll(entryMap);
            }
        }

        for (TattooMask pattern : makeupItem.tattoo_mask)
        {
            for (int j = 0; j < pattern.mask.size(); ++j)
            {
                // Tattoo masks are numbered the same way under the tattoo_mask prefix, and colored
                // masks below under colored_mask.
                entries.putAll(collectSourceEntries(pattern.mask.get(j), ResourceKind.TATTOO_MASK.value + "_" + (j+1), cacheKey));
            }
        }

        for (ColoredMask pattern : makeupItem.colored_mask)
        {
            for (int j = 0; j < pattern.mask.size(); ++j)
            {
                entries.putAll(collectSourceEntries(pattern.mask.get(j), ResourceKind.COLORED_MASK.value + "_" + (j+1), cacheKey));
            }
        }

        return entries;
    }

    /**
     * Like the palette case, collects only the thumbnail, here under texture_thumbnail.
     */
    static Map<String, DownloadTarget> collectTextureThumbnails(PaletteItem texturePattern, String cacheKey)
    {
        Map<String, DownloadTarget> entries = new HashMap<>();

        putSource(entries, texturePattern.attr_thumbnail, ResourceKind.TEXTURE_THUMBNAIL.value, cacheKey);

        return entries;
    }

    private static void putSource(Map<String, DownloadTarget> map, String src, String keyPrefix, String cacheKey)
    {
        putSourceWithFlag(map, src, keyPrefix, false, cacheKey);
    }

    /**
     * Null or empty sources are skipped. The file name is the prefix, an underscore and the last
     * path segment of src, so a source ending in /img/b.png with prefix pattern_mask_2 gives
     * pattern_mask_2_b.png; a later put with the same src replaces the earlier target.
     */
    private static void putSourceWithFlag(Map<String, DownloadTarget> map, String src, String keyPrefix, boolean unZip, String cacheKey)
    {
        if (!TextUtils.isEmpty(src))
        {
            map.put(src, new SubDirectoryDownloadTarget(keyPrefix + "_" + new File(src).getName(), src, unZip, cacheKey));
        }
    }
}
