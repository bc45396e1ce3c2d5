/*
 * Describes the selectable sub items of a SKU, each either a pattern (id, name, thumbnail URI) or
 * a color combination (id plus chosen palette colors). getSubItems asserts a worker thread and
 * returns nothing for an empty SKU guid or a fixed set of modes. Shading modes get color sub items
 * built from stored palette index strings, SKU-template modes are rejected, and other modes load
 * each pattern id from the database, skipping missing patterns and those filtered out by
 * needsTextureFallback. Instances are created only through the nested Builder, whose setters pass
 * values through Nulls.toEmpty, and the constructor turns the thumbnail path into a file URI.
 */
package com.renvivel.perfectlib;

import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

import com.renvivel.common.concurrent.Threads;
import com.renvivel.common.utility.Log;
import com.renvivel.common.utility.MoreCollections;
import com.renvivel.perfectlib.hc.YMKDatabase;
import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData;
import com.renvivel.perfectlib.ph.database.ymk.pattern.PatternColorInfo;
import com.renvivel.perfectlib.ph.database.ymk.pattern.PatternPaletteInfoDao;
import com.renvivel.perfectlib.ph.template.SkuTemplateUtils;
import com.renvivel.perfectlib.ph.template.TemplateData;
import com.renvivel.perfectlib.ph.template.TemplateLookup;
import com.renvivel.perfectlib.ph.template.TemplateUtils;
import com.renvivel.perfectlib.ymk.model.BeautyMode;
import com.renvivel.perfectlib.ymk.utility.Nulls;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.io.File;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

final class SubItemInfo {
    private final String patternId;
    private final String label;
    private final String name;
    private final List<Integer> indices;
    private final String thumbUri;
    private final List<SubItemInfo> subItems;

    private SubItemInfo(Builder builder) {
        patternId = builder.patternId;
        label = builder.label;
        name = builder.name;
        indices = builder.indices;
        thumbUri = appendFileScheme(builder.thumbPath);
        subItems = builder.subItems;
    }

    /**
     * Pattern sub items carry id, localized name and thumbnail, but no color indices.
     */
    static SubItemInfo fromPattern(YMKPrimitiveData.Pattern pattern) {
        return new Builder()
                .setPatternId(pattern.getPatternID())
                .setName(pattern.getName().getLocaleText())
                .setThumbPath(pattern.getThumbPath())
                .build();
    }

    /**
     * Converts a filesystem path to a file URI string with Uri.fromFile; null or empty input is
     * returned unchanged, and any failure is logged and falls back to the raw path.
     */
    static String appendFileScheme(String path) {
        if (TextUtils.isEmpty(path)) {
            return path;
        }
        try {
            return Uri.fromFile(new File(path)).toString();
        } catch (Throwable e) {
            Log.e("SubItemInfo", "append file scheme failed with path=" + path, e);
            return path;
        }
    }

    /**
     * Returns an ImmutableList copy; an empty result is logged as suspicious but still returned.
     */
    static List<SubItemInfo> getSubItems(SkuInfo skuInfo) {
        BeautyMode beautyMode = skuInfo.beautyMode;
        String skuGuid = skuInfo.guid;
        Threads.assertWorkerThread();
        if (TextUtils.isEmpty(skuGuid)) {
            return Collections.emptyList();
        }

        // These modes have no sub items, so no database or template work is done for them.
        switch (beautyMode) {
            case SKIN_TONER:
            case EYE_CONTACT:
            case EYE_WEAR:
            case HAIR_BAND:
            case HAIR_DYE:
                return Collections.emptyList();
        }

        List<SubItemInfo> subItemInfos = new LinkedList<>();
        // Shading modes read palette index strings instead of pattern ids.
        if (isShadingMode(beautyMode)) {
            subItemInfos = getColorSubItems(skuGuid);
        } else if (SkuTemplateUtils.usesSkuTemplate(beautyMode)) {
            // SKU-template modes that are not shading modes are rejected with an exception, not an
            // empty list.
            throw new UnsupportedOperationException("Pattern major isn't supported.");
        } else {
            // Pattern ids registered for this SKU guid are read from the readable database.
            List<String> patternIds = TextUtils.isEmpty(skuGuid) ? Collections.emptyList()
                    : PatternPaletteInfoDao.getPatternIds(YMKDatabase.getReadableDatabase(), skuGuid, "", false);
            for (String patternId : patternIds) {
                YMKPrimitiveData.Pattern pattern = TemplateUtils.getPattern(patternId);
                if (pattern != null) {
                    // A pattern is kept unless needsTextureFallback reports that this mode needs
                    // 3D support the pattern lacks.
                    if (!needsTextureFallback(beautyMode, pattern.getTextureSupportedMode())) {
                        subItemInfos.add(fromPattern(pattern));
                    }
                } else {
                    Log.e("SubItemInfo", "[getSubItems] can not get pattern, ID=" + patternId);
                }
            }
        }

        if (subItemInfos.isEmpty()) {
            Log.e("SubItemInfo", "[getSubItems] beautyMode=" + beautyMode + " skuItem guid=" + skuGuid + " subItem size=" + subItemInfos.size() + ", is it correct?");
        }
        return ImmutableList.copyOf(subItemInfos);
    }

    /**
     * Returns the list itself when indices is empty; otherwise returns a new list of the elements
     * at each index in iteration order, where duplicates repeat and an index outside the list
     * throws IndexOutOfBoundsException. For [a,b,c] with indices [2,0] the result is [c,a].
     */
    static <T> List<T> selectByIndices(List<T> list, Collection<Integer> indices) {
        if (MoreCollections.isEmpty(indices)) {
            return list;
        }

        List<T> ret = new LinkedList<>();
        for (int i : indices) {
            ret.add(list.get(i));
        }
        return ret;
    }

    /**
     * Modes whose sub items are built from palette color indexes.
     */
    static boolean isShadingMode(BeautyMode beautyMode) {
        switch (beautyMode) {
            case FACE_CONTOUR:
            case LIP_LINER:
            case EYE_SHADOW:
            case EYE_LINES:
            case BRONZER:
            case CONCEALER:
                return true;
        }
        return false;
    }

    /**
     * For the six listed ordinals, a pattern needs fallback when its texture mode does not support
     * 3D; for every other mode this returns false.
     */
    static boolean needsTextureFallback(BeautyMode beautyMode, YMKPrimitiveData.TextureSupportedMode textureSupportedMode) {
        // modes are matched by their ordinal
        switch (beautyMode.ordinal()) {
            case 3:
            case 10:
            case 45:
            case 46:
            case 47:
            case 48:
                return !textureSupportedMode.is3dSupported();
        }
        return false;
    }

    /**
     * Reads the SKU's palette colors once, then builds one sub item per stored index string. Its
     * id combines the SKU guid with that string, and its indices are the palette colors at those
     * positions, so getIndices holds color values, not positions.
     */
    private static List<SubItemInfo> getColorSubItems(String skuGuid) {
        SQLiteDatabase db = YMKDatabase.getReadableDatabase();

        List<YMKPrimitiveData.MakeupColor> allColors = TemplateData.getColors(TemplateUtils.getPalette(skuGuid));
        List<Integer> colors = ImmutableList.copyOf(Lists.transform(allColors, YMKPrimitiveData.MakeupColor::getColor));

        List<SubItemInfo> ret = new LinkedList<>();
        for (String indices : PatternPaletteInfoDao.getPaletteColorIndexes(db, skuGuid, false)) {
            ret.add(new Builder()
                    .setPatternId(ApplyEffectUtility.buildColorIndexString(skuGuid, indices))
                    .setIndices(selectByIndices(colors, PatternColorInfo.splitIntList(indices)))
                    .build());
        }
        return ret;
    }

    public String getPatternId() {
        return patternId;
    }

    public String getName() {
        return name;
    }

    public List<Integer> getIndices() {
        return indices;
    }

    public String getThumbUri() {
        return thumbUri;
    }

    /**
     * Fields start as empty strings or empty lists; label and subItems have no setter and keep
     * these defaults.
     */
    static class Builder {
        private String patternId = "";
        private String label = "";
        private String name = "";
        private List<Integer> indices = Collections.emptyList();
        private String thumbPath = "";
        private List<SubItemInfo> subItems = Collections.emptyList();

        final Builder setPatternId(String patternId) {
            this.patternId = Nulls.toEmpty(patternId);
            return this;
        }

        final Builder setIndices(List<Integer> indices) {
            this.indices = Nulls.toEmpty(indices);
            return this;
        }

        final SubItemInfo build() {
            return new SubItemInfo(this);
        }

        final Builder setName(String name) {
            this.name = Nulls.toEmpty(name);
            return this;
        }

        final Builder setThumbPath(String thumbPath) {
            this.thumbPath = Nulls.toEmpty(thumbPath);
            return this;
        }
    }
}
