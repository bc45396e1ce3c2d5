/*
 * Keeps quick-launch settings as strings in one named BasicPreferences store that is reached only
 * through static methods. Every getter and setter uses the same static store, mostly through the
 * putValue and getValue helpers, so a value written by a setter is what the matching getter reads.
 * The values cover the built-in content version, country and language codes for a general setting
 * and for look, SKU, tutorial and nail look, and a shade finder detect mode.
 */
package com.renvivel.perfectlib.ymk.kernelctrl.preference;

import com.renvivel.common.utility.BasicPreferences;

public final class QuickLaunchPreferenceHelper
{
	/**
	 * Private so that nothing can create an instance; the class is used only through its static
	 * methods.
	 */
	private QuickLaunchPreferenceHelper() {
	}

	/**
	 * Created once when the class is initialized and shared by every method here; the name passed
	 * in picks the preference file that holds all of these keys.
	 */
	private static final BasicPreferences preferences = new BasicPreferences("YCMKSDK_ANDROID_QUICK_LAUNCH_SETTING");

	/**
	 * Writes a single key on its own; each setter that uses this helper changes exactly one value.
	 */
	private static void putValue(String key, String value) {
		preferences.putString(key, value);
	}

	private static String getValue(String key, String defVal) {
		return preferences.getString(key, defVal);
	}

	// region Getters & Setters
	// region BuiltIn Content
	// region version
	public static String getBuiltInContentVersionString() {
		// Returns an empty string when no version has been saved yet.
		return getValue("BUILT_IN_CONTENT_VERSION_STRING", "");
	}

	public static void setBuiltInContentVersionString(String val) {
		// The older key is removed and the new one is written through the same editor, so both
		// changes take effect together on apply.
		preferences.edit()
			.remove("KEY_BUILT_IN_CONTENT_VERSION")
			.putString("BUILT_IN_CONTENT_VERSION_STRING", val)
			.apply();
	}
	// endregion

	// region country
	public static void setSettingCountryCode(String val) {
		putValue("SETTING_COUNTRY_CODE", val);
	}

	public static String getSettingCountryCode() {
		// Every country and locale getter defaults to an empty string, so a value that was never
		// set reads the same as one set to empty.
		return getValue("SETTING_COUNTRY_CODE", "");
	}

	public static void setSettingCountryCodeForLook(String val) {
		putValue("SETTING_COUNTRY_CODE_FOR_LOOK", val);
	}

	public static String getSettingCountryCodeForLook() {
		return getValue("SETTING_COUNTRY_CODE_FOR_LOOK", "");
	}

	public static void setSettingCountryCodeForSku(String val) {
		putValue("SETTING_COUNTRY_CODE_FOR_SKU", val);
	}

	public static String getSettingCountryCodeForSku() {
		return getValue("SETTING_COUNTRY_CODE_FOR_SKU", "");
	}

	public static void setSettingCountryCodeForTutorial(String val) {
		putValue("SETTING_COUNTRY_CODE_FOR_TUTORIAL", val);
	}

	public static String getSettingCountryCodeForTutorial() {
		return getValue("SETTING_COUNTRY_CODE_FOR_TUTORIAL", "");
	}

	public static String getSettingCountryCodeForNailLook() {
		return getValue("SETTING_COUNTRY_CODE_FOR_NAIL_LOOK", "");
	}

	public static void setSettingCountryCodeForNailLook(String val) {
		putValue("SETTING_COUNTRY_CODE_FOR_NAIL_LOOK", val);
	}
	// endregion

	// region locale
	public static void setSettingLanguageLocaleCode(String val) {
		putValue("SETTING_LANGUAGE_LOCALE_CODE", val);
	}

	public static String getSettingLanguageLocaleCode() {
		return getValue("SETTING_LANGUAGE_LOCALE_CODE", "");
	}

	public static void setSettingLanguageLocaleCodeForLook(String val) {
		putValue("SETTING_LANGUAGE_LOCALE_CODE_FOR_LOOK", val);
	}

	public static String getSettingLanguageLocaleCodeForLook() {
		return getValue("SETTING_LANGUAGE_LOCALE_CODE_FOR_LOOK", "");
	}

	public static void setSettingLanguageLocaleCodeForSku(String val) {
		putValue("SETTING_LANGUAGE_LOCALE_CODE_FOR_SKU", val);
	}

	public static String getSettingLanguageLocaleCodeForSku() {
		return getValue("SETTING_LANGUAGE_LOCALE_CODE_FOR_SKU", "");
	}

	public static void setSettingLanguageLocaleCodeForTutorial(String val) {
		putValue("SETTING_LANGUAGE_LOCALE_CODE_FOR_TUTORIAL", val);
	}

	public static String getSettingLanguageLocaleCodeForTutorial() {
		return getValue("SETTING_LANGUAGE_LOCALE_CODE_FOR_TUTORIAL", "");
	}

	public static void setSettingLanguageLocaleCodeForNailLook(String val) {
		putValue("SETTING_LANGUAGE_LOCALE_CODE_FOR_NAIL_LOOK", val);
	}

	public static String getSettingLanguageLocaleCodeForNailLook() {
		return getValue("SETTING_LANGUAGE_LOCALE_CODE_FOR_NAIL_LOOK", "");
	}
	// endregion
	// endregion ------------------------------------------------------

	//region Shade Finder detect mode
	public static void setShadeFinderDetectMode(final String detectMode) {
		putValue("KEY_SHADE_FINDER_DETECT_MODE", detectMode);
	}

	public static String getShadeFinderDetectMode() {
		// Unlike the other getters, this one defaults to null, so a caller can tell a mode that
		// was never stored apart from any stored string.
		return getValue("KEY_SHADE_FINDER_DETECT_MODE", null);
	}
	//endregion
	// endregion ------------------------------------------------------
}
