/*
 * Immutable description of one pattern: its id, mask order, extra data, ext2 value, hair warping
 * strength and four path lists, and toContentValues turns it into a database row.
 * PatternTemplateBuilder starts from an existing template and can swap the extra data or any path
 * list. Its build() runs the constructor again, so the new template gets the same null handling
 * and copying.
 */
package com.renvivel.perfectlib.ph.template;

import android.content.ContentValues;

import com.renvivel.perfectlib.makeupcam.template.TemplatePaths;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;

public final class PatternTemplate
{
    private final String patternId;
    private final String maskOrder;
    private final List<String> maskPaths;
    private final String extraData;
    private final List<String> ext1Paths;
    private final String ext2;
    private final List<String> obbPaths;
    private final List<String> occluderPaths;
    private final int hairWarpingStrength;

    public PatternTemplate(final String patternId, final String maskOrder, final List<String> maskPaths, final String extraData,
                           final List<String> ext1Paths, final String ext2, final List<String> obbPaths,
                           final List<String> occluderPaths, final int hairWarpingStrength)
    {
        this.patternId = patternId;
        this.maskOrder = maskOrder;
        // The mask, obb and occluder lists are normalized: null becomes an empty list and any
        // other list becomes an immutable copy, so later changes to the caller's list are not
        // seen. The ext1 list is stored as passed.
        this.maskPaths = maskPaths != null ? ImmutableList.copyOf(maskPaths) : Collections.emptyList();
        this.extraData = extraData;
        this.ext1Paths = ext1Paths;
        this.ext2 = ext2;
        this.obbPaths = obbPaths != null ? ImmutableList.copyOf(obbPaths) : Collections.emptyList();
        this.occluderPaths = occluderPaths != null ? ImmutableList.copyOf(occluderPaths) : Collections.emptyList();
        this.hairWarpingStrength = hairWarpingStrength;
    }

    public final String getPatternId()
    {
        return patternId;
    }

    public final String getFirstMaskPath()
    {
        // Returns the empty string rather than null when there are no mask paths; each getFirst*
        // method follows the same rule for its own list.
        return !maskPaths.isEmpty() ? maskPaths.get(0) : "";
    }

    public final List<String> getMaskPaths()
    {
        return maskPaths;
    }

    public final String getMaskOrder()
    {
        return maskOrder;
    }

    public final String getExtraData()
    {
        return extraData;
    }

    public final String getFirstExt1Path()
    {
        return !ext1Paths.isEmpty() ? ext1Paths.get(0) : "";
    }

    public final List<String> getExt1Paths()
    {
        return ext1Paths;
    }

    public final String getExt2()
    {
        return ext2;
    }

    public final String getFirstObbPath()
    {
        return !obbPaths.isEmpty() ? obbPaths.get(0) : "";
    }

    public final List<String> getObbPaths()
    {
        return obbPaths;
    }

    public final String getFirstOccluderPath()
    {
        return !occluderPaths.isEmpty() ? occluderPaths.get(0) : "";
    }

    public final List<String> getOccluderPaths()
    {
        return occluderPaths;
    }

    public final int getHairWarpingStrength()
    {
        return hairWarpingStrength;
    }

    /**
     * The column names are fixed here. Each path list is stored as a single string from
     * TemplatePaths.toJsonString, and the scalar fields are stored as they are.
     */
    public final ContentValues toContentValues()
    {
        final ContentValues contentValues = new ContentValues();
        contentValues.put("PatternId", patternId);
        contentValues.put("MaskOrder", maskOrder);
        contentValues.put("MaskPath", TemplatePaths.toJsonString(maskPaths));
        contentValues.put("ExtraData", extraData);
        contentValues.put("Ext_1", TemplatePaths.toJsonString(ext1Paths));
        contentValues.put("Ext_2", ext2);
        contentValues.put("ObbPath", TemplatePaths.toJsonString(obbPaths));
        contentValues.put("OccluderPath", TemplatePaths.toJsonString(occluderPaths));
        contentValues.put("HairWarpingStrength", hairWarpingStrength);
        return contentValues;
    }

    /**
     * Only extraData and the four path lists can be changed; the id, mask order, ext2 and hair
     * warping strength always come from the source template.
     */
    public final static class PatternTemplateBuilder
    {
        private String patternId;
        private String maskOrder;
        private List<String> maskPaths;
        private String extraData;
        private List<String> ext1Paths;
        private String ext2;
        private List<String> obbPaths;
        private List<String> occluderPaths;
        private int hairWarpingStrength;

        /**
         * Takes the source template's lists by reference; build() copies them again through the
         * constructor.
         */
        public PatternTemplateBuilder(PatternTemplate patternTemplate)
        {
            this.patternId = patternTemplate.getPatternId();
            this.maskOrder = patternTemplate.getMaskOrder();
            this.maskPaths = patternTemplate.getMaskPaths();
            this.extraData = patternTemplate.getExtraData();
            this.ext1Paths = patternTemplate.getExt1Paths();
            this.ext2 = patternTemplate.getExt2();
            this.obbPaths = patternTemplate.getObbPaths();
            this.occluderPaths = patternTemplate.getOccluderPaths();
            this.hairWarpingStrength = patternTemplate.getHairWarpingStrength();
        }

        public final PatternTemplateBuilder extraData(String extraData)
        {
            this.extraData = extraData;
            return this;
        }

        /**
         * null is accepted here, because build() turns it into an empty list, after which
         * getFirstMaskPath returns the empty string.
         */
        public final PatternTemplateBuilder maskPaths(List<String> maskPaths)
        {
            this.maskPaths = maskPaths;
            return this;
        }

        public final PatternTemplateBuilder ext1Paths(List<String> ext1Paths)
        {
            this.ext1Paths = ext1Paths;
            return this;
        }

        public final PatternTemplateBuilder obbPaths(List<String> obbPaths)
        {
            this.obbPaths = obbPaths;
            return this;
        }

        public final PatternTemplateBuilder occluderPaths(List<String> occluderPaths)
        {
            this.occluderPaths = occluderPaths;
            return this;
        }

        /**
         * Produces a new template and leaves the source template untouched.
         */
        public final PatternTemplate build()
        {
            return new PatternTemplate(patternId, maskOrder, maskPaths, extraData, ext1Paths, ext2, obbPaths, occluderPaths, hairWarpingStrength);
        }
    }
}
