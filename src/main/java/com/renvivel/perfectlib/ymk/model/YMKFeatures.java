package com.renvivel.perfectlib.ymk.model;

import java.util.Locale;

/**
 * The features the SDK reports in its events.
 */
public final class YMKFeatures
{
    private YMKFeatures()
    {
    }

    /**
     * A feature as named in the events; its parameters are put under {@link #getApplyPrefixName()}.
     */
    public enum EventFeature
    {
        EyeShadow,
        EyeLiner,
        Eyelashes,
        Mascara,
        Eyebrows,
        EyeColor,
        Blush,
        Foundation,
        LipColor,
        LipLiner,
        HairDye,
        FaceArt,
        FaceContour,
        FaceContourPattern,
        FaceHighlight,
        HighlightContour,
        Bronzer,
        Concealer,
        SkinSmoother,
        TeethWhitener,
        FaceReshape,
        EyeEnlarger,
        DoubleEyelid,
        Wig,
        EyeWear,
        Earrings,
        HairBand,
        Necklace,
        Nails,
        Watch,
        Bracelet,
        Ring,
        Background,
        UNDEFINED;

        /**
         * The feature name in lower case, e.g. "eyeshadow"; the parameter keys put under it start with '_'.
         */
        public String getApplyPrefixName()
        {
            return name().toLowerCase(Locale.US);
        }
    }
}
