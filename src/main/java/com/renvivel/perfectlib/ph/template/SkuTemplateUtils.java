package com.renvivel.perfectlib.ph.template;

import com.renvivel.perfectlib.ymk.model.BeautyMode;
import com.renvivel.perfectlib.ymk.model.SkuBeautyMode;

public final class SkuTemplateUtils
{
    private SkuTemplateUtils()
    {
    }

    /**
     * Case-insensitive lookup; unmatched or null input returns UNDEFINED.
     */
    public static SkuBeautyMode.FeatureType toFeatureType(final String string)
    {
        SkuBeautyMode.FeatureType result = SkuBeautyMode.FeatureType.UNDEFINED;
        // No break, so if several constants matched, the last one in declaration order would win.
        for (SkuBeautyMode.FeatureType featureType : SkuBeautyMode.FeatureType.values())
        {
            if (featureType.toString().equalsIgnoreCase(string))
            {
                result = featureType;
            }
        }
        return result;
    }

    /**
     * Returns special when the tag maps to a special beauty mode, otherwise normal.
     */
    public static String selectIfSpecial(String tag, String special, String normal)
    {
        return isSpecialMode(getBeautyMode(tag)) ? special : normal;
    }

    /**
     * Eye contact and both face-art modes are special; any other mode is special only if it is an
     * accessory.
     */
    public static boolean isSpecialMode(BeautyMode beautyMode)
    {
        switch (beautyMode)
        {
            case EYE_CONTACT:
            case FACE_ART:
            case FACE_ART_LAYER_2:
                return true;
            default:
                return beautyMode.isAccessory();
        }
    }

    /**
     * Whether a SKU of the mode is itself a template: the SKU's guid is its pattern's and its items
     * are palettes. These are the special modes.
     */
    public static boolean usesSkuTemplate(BeautyMode beautyMode)
    {
        return isSpecialMode(beautyMode);
    }

    /**
     * Same test as selectIfSpecial with the argument order reversed.
     */
    public static String selectIfNotSpecial(String tag, String normal, String special)
    {
        return selectIfSpecial(tag, special, normal);
    }

    /**
     * Converts a feature type string to its BeautyMode.
     *
     * @param tag - A String representing the feature type
     * @return the matching BeautyMode, or {@code BeautyMode.UNDEFINED} if none matches
     */
    public static BeautyMode getBeautyMode(final String tag)
    {
        final SkuBeautyMode.FeatureType featureType = toFeatureType(tag);

        BeautyMode result = BeautyMode.UNDEFINED;
        // Stops at the first mode in declaration order whose feature type matches, so modes
        // sharing a type resolve to the earliest.
        for (final BeautyMode mode : BeautyMode.values())
        {
            if (mode.getFeatureType() == featureType)
            {
                result = mode;
                break;
            }
        }

        return result;
    }
}
