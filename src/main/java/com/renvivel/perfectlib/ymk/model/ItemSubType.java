package com.renvivel.perfectlib.ymk.model;

import com.renvivel.perfectlib.ymk.model.YMKFeatures.EventFeature;

/**
 * The sub types a SKU of some beauty modes comes in; {@link #getKey()} is the SKU's sub type
 * string. NONE stands for a SKU without a sub type.
 */
public enum ItemSubType
{
    NONE("", BeautyMode.UNDEFINED, EventFeature.UNDEFINED),
    EYELASHES("eyelashes", BeautyMode.EYE_LASHES, EventFeature.Eyelashes),
    MASCARA("mascara", BeautyMode.EYE_LASHES, EventFeature.Mascara),
    HIGHLIGHT("highlight", BeautyMode.FACE_CONTOUR, EventFeature.FaceHighlight),
    CONTOUR("contour", BeautyMode.FACE_CONTOUR, EventFeature.FaceContourPattern),
    HIGHLIGHT_CONTOUR("highlight_contour", BeautyMode.FACE_CONTOUR, EventFeature.HighlightContour),
    EYEWEAR_CUBE("cube_eyewear", BeautyMode.EYE_WEAR, EventFeature.EyeWear),
    EYEWEAR_3D("real_3D", BeautyMode.EYE_WEAR, EventFeature.EyeWear),
    NAIL_POLISH("nail_polish", BeautyMode.NAIL, EventFeature.Nails),
    NAIL_TIP("nail_tip", BeautyMode.NAIL, EventFeature.Nails);

    private final String key;
    /** The beauty mode this sub type belongs to. */
    public final BeautyMode primaryType;
    private final EventFeature eventFeature;

    ItemSubType(String key, BeautyMode primaryType, EventFeature eventFeature)
    {
        this.key = key;
        this.primaryType = primaryType;
        this.eventFeature = eventFeature;
    }

    /**
     * The sub type of the given mode whose key matches subType (case-insensitive); NONE when the
     * mode has no such sub type or subType is null.
     */
    public static ItemSubType of(BeautyMode beautyMode, String subType)
    {
        for (ItemSubType itemSubType : values())
        {
            if (itemSubType.primaryType == beautyMode && itemSubType.key.equalsIgnoreCase(subType))
            {
                return itemSubType;
            }
        }
        return NONE;
    }

    /** The featureSubtype values a SKU of this sub type is stored under. */
    public java.util.List<String> getQueryKeys()
    {
        return java.util.Collections.singletonList(key);
    }

    public String getKey()
    {
        return key;
    }

    public EventFeature getEventFeature()
    {
        return eventFeature;
    }
}
