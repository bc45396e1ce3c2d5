/*
 * Holds one tattoo-mask row with its image paths as an immutable list, and turns it into
 * ContentValues for TattooMaskDao's writes. The nested builder copies every other field of an
 * existing mask and lets only the paths change.
 */
package com.renvivel.perfectlib.ph.database.ymk.tattooMask;

import android.content.ContentValues;

import com.renvivel.perfectlib.hc.database.Contract;
import com.renvivel.perfectlib.makeupcam.template.TemplatePaths;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;

/**
 * Row of the TattooMaskInfo table: one tattoo mask of a pattern, by its order, with its image
 * paths.
 */
public final class TattooMaskInfo {
    private final String id;
    private final String order;
    private final List<String> paths;
    private final String extraData;
    private final String ext1;
    private final String ext2;

    /**
     * @param id the pattern the mask belongs to
     */
    public TattooMaskInfo(final String id, final String order, final List<String> paths, final String extraData,
                          final String ext1, final String ext2) {
        this.id = id;
        this.order = order;
        // Null paths become an empty list. Any other list is copied into an ImmutableList, so
        // later changes to the caller's list don't show here. Guava's copyOf throws
        // NullPointerException if any path is null.
        this.paths = paths != null ? ImmutableList.copyOf(paths) : Collections.<String>emptyList();
        this.extraData = extraData;
        this.ext1 = ext1;
        this.ext2 = ext2;
    }

    /** The pattern the mask belongs to. */
    public String getId() {
        return id;
    }

    /**
     * Either kind of list is unmodifiable, so a caller must copy it before editing and then
     * rebuild the mask with TattooMaskInfoBuilder.
     */
    public List<String> getPaths() {
        return paths;
    }

    public ContentValues toContentValues() {
        final ContentValues values = new ContentValues();
        values.put(Contract.TattooMaskInfo.COLUMN_NAME_PATTERN_ID, id);
        values.put(Contract.TattooMaskInfo.COLUMN_NAME_MASK_ORDER, order);
        // All paths share a single column as one JSON string. TattooMaskDao.getByPatternId reads
        // it back with jsonStringToStringList.
        values.put(Contract.TattooMaskInfo.COLUMN_NAME_MASK_PATH, TemplatePaths.toJsonString(paths));
        values.put(Contract.TattooMaskInfo.COLUMN_NAME_EXTRA_DATA, extraData);
        values.put(Contract.TattooMaskInfo.COLUMN_NAME_EXT_1, ext1);
        values.put(Contract.TattooMaskInfo.COLUMN_NAME_EXT_2, ext2);
        return values;
    }

    /** Copies a mask so its paths can be replaced. */
    public static final class TattooMaskInfoBuilder {
        private final TattooMaskInfo info;
        /**
         * Starts as the source mask's list, so calling build without paths() gives an equal mask.
         */
        private List<String> paths;

        public TattooMaskInfoBuilder(final TattooMaskInfo info) {
            this.info = info;
            this.paths = info.paths;
        }

        public TattooMaskInfoBuilder paths(final List<String> paths) {
            this.paths = paths;
            return this;
        }

        public TattooMaskInfo build() {
            // Goes through the constructor, so null paths again become an empty list and a
            // non-null list is copied once more.
            return new TattooMaskInfo(info.id, info.order, paths, info.extraData, info.ext1, info.ext2);
        }
    }
}
