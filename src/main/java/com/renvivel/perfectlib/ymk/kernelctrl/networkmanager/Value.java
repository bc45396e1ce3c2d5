/*
 * Holds content-version strings for content requests and exposes the current language code from
 * SettingHelper; the class has no instances.
 */
package com.renvivel.perfectlib.ymk.kernelctrl.networkmanager;

import com.renvivel.perfectlib.ymk.utility.SettingHelper;

public final class Value {
    /**
     * Versions are kept as strings, so callers get the exact text, such as "4.0", rather than a
     * parsed number.
     */
    public static final String TUTORIAL_CONTENT_VER = "4.0";
    public static final String SHADE_FINDER_CONTENT_VER = "1.0";
    public static final String LOOK_TUTORIAL_MAPPING_CONTENT_VER = "1.0";
    public static final String BACKGROUND_TEMPLATE_CONTENT_VER = "2.0";

    public static final String SKIN_CARE_3_DETECTION_FEATURES_CONTENT_VER = "1.0";
    public static final String BACKGROUND_ITEM_CONTENT_VER = "44.0";
    public static final String SKIN_CARE_CONTENT_VER = "1.0";

    private Value() {
    }

    public static String getLanguage() {
        return SettingHelper.getLanguageLocaleCode();
    }
}
