package com.renvivel.perfectlib.ymk.model;

import com.renvivel.perfectlib.makeupcam.template.TemplateConsts;

/**
 * The SKU side of the beauty modes: the feature types the server and the SKU tables name.
 */
public final class SkuBeautyMode
{
    private SkuBeautyMode()
    {
    }

    /**
     * A SKU feature type. {@link #toString()} gives the type string the server and the tables use;
     * the makeup version is the highest version of this type's content the SDK reads (68, what
     * MakeupVideoSource reports as getMakeupVer).
     */
    public enum FeatureType
    {
        EYE_SHADOW(TemplateConsts.EYE_SHADOW_TAG_NAME, 68),
        EYE_LINE(TemplateConsts.EYE_LINE_TAG_NAME, 68),
        EYE_LASH(TemplateConsts.EYE_LASH_TAG_NAME, 68),
        EYE_BROW(TemplateConsts.EYE_BROW_TAG_NAME, 68),
        EYE_CONTACT(TemplateConsts.EYE_CONTACT_TAG_NAME, 68),
        SKIN_TONE(TemplateConsts.SKIN_TONER_TAG_NAME, 68),
        BLUSH(TemplateConsts.BLUSH_TAG_NAME, 68),
        LIPSTICK(TemplateConsts.LIPSTICK_TAG_NAME, 68),
        HAIR_DYE(TemplateConsts.HAIR_DYE_TAG_NAME, 68),
        LIP_LINER(TemplateConsts.LIP_LINER_TAG_NAME, 68),
        FACE_CONTOUR_PATTERN(TemplateConsts.FACE_CONTOUR_PATTERN_TAG_NAME, 68),
        FACE_ART(TemplateConsts.FACE_ART_TAG_NAME, 68),
        BRONZER(TemplateConsts.BRONZER_TAG_NAME, 68),
        CONCEALER(TemplateConsts.CONCEALER_TAG_NAME, 68),
        EYE_WEAR(TemplateConsts.EYE_WEAR_TAG_NAME, 68),
        EARRINGS(TemplateConsts.EARRINGS_TAG_NAME, 68),
        HAIR_BAND(TemplateConsts.HAIR_BAND_TAG_NAME, 68),
        NECKLACE(TemplateConsts.NECKLACE_TAG_NAME, 68),
        NAIL(TemplateConsts.NAIL_TAG_NAME, 68),
        WATCH(TemplateConsts.WATCH_TAG_NAME, 68),
        BRACELET(TemplateConsts.BRACELET_TAG_NAME, 68),
        RING(TemplateConsts.RING_TAG_NAME, 68),
        BACKGROUND("background", 68),
        UNDEFINED("", 0);


        private final String type;
        private final int makeupVersion;

        FeatureType(String type, int makeupVersion)
        {
            this.type = type;
            this.makeupVersion = makeupVersion;
        }

        /**
         * The makeup version of the given type string (case-insensitive); an unknown type gives
         * UNDEFINED's version, 0.
         */
        public static int getMakeupVersion(String type)
        {
            for (FeatureType featureType : values())
            {
                if (featureType.type.equalsIgnoreCase(type))
                {
                    return featureType.makeupVersion;
                }
            }
            return UNDEFINED.makeupVersion;
        }

        @Override
        public String toString()
        {
            return type;
        }
    }
}
