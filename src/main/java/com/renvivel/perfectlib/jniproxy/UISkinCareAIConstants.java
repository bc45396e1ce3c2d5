/*
 * Holds two numeric limits and the string keys that name skin features.
 */
package com.renvivel.perfectlib.jniproxy;

public interface UISkinCareAIConstants {
	public final static int SKIN_CARE_AI_FEATURE_COUNT = 15;
	/**
	 * A separate upper bound from SKIN_CARE_AI_FEATURE_COUNT: 50 here against 15 there.
	 */
	public final static int SKIN_CARE_AI_MAX_FEATURE_COUNT = 50;
	public final static String SKIN_FEATURE_WRINKLE = "wrinkle";
	public final static String SKIN_FEATURE_FIRMNESS = "firmness";
	public final static String SKIN_FEATURE_RADIANCE = "radiance";
	public final static String SKIN_FEATURE_EYE_BAG = "eye_bag";
	public final static String SKIN_FEATURE_DROOPY_LOWER_EYELID = "droopy_lower_eyelid";
	public final static String SKIN_FEATURE_DROOPY_UPPER_EYELID = "droopy_upper_eyelid";
	public final static String SKIN_FEATURE_MOISTURE = "moisture";
	public final static String SKIN_FEATURE_OILINESS = "oiliness";
	public final static String SKIN_FEATURE_ACNE = "acne";
	public final static String SKIN_FEATURE_REDNESS = "redness";
	/**
	 * The constant name drops the prefix its value carries, so comparisons must use "common_spot",
	 * not "spot".
	 */
	public final static String SKIN_FEATURE_SPOT = "common_spot";
	public final static String SKIN_FEATURE_DARK_CIRCLE = "dark_circle";
	/**
	 * A key distinct from dark_circle, so code that matches one will not match the other.
	 */
	public final static String SKIN_FEATURE_DARK_CIRCLE_V2 = "dark_circle_v2";
	public final static String SKIN_FEATURE_PORE = "pore";
	public final static String SKIN_FEATURE_SKIN_TYPE = "skin_type";
	public final static String SKIN_FEATURE_TEXTURE = "texture";
	/**
	 * Likewise its own key, not a variant that a match on "texture" would catch.
	 */
	public final static String SKIN_FEATURE_TEXTURE_STREAM = "texture_stream";
	public final static String SKIN_FEATURE_AGE_SPOT = "age_spot";
}
