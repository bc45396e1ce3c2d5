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
         * The feature name in lower case followed by '_', e.g. "eyeshadow_".
         */
        public String getApplyPrefixName()
        {
            return name().toLowerCase(Locale.US) + "_";
        }
    }
}
