/*
 * Stores the SDK state that comes from an init response in one shared preference store and reads
 * it back. saveResponse takes an InitResponse and stores its expiry date, period and advanced
 * settings as Base64 text. It then walks the sdkSetting JSON to work out live and photo flags for
 * each feature, plus a few string sets, and writes them in a second batch. isExpired,
 * getStoredPeriod and getStoredAdvSetting read the Base64 values back through decodeBase64. The
 * feature getters read the stored flags with a default of true, so those features read as enabled
 * before the first saveResponse.
 */
package com.renvivel.perfectlib.ymk.kernelctrl.preference;

import static com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager.GsonBaseResponse.GSON;

import android.annotation.SuppressLint;
import android.content.SharedPreferences.Editor;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.renvivel.common.utility.BasicPreferences;
import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.task.InitResponse;
import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.task.InitResponse.AdvSetting;
import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.task.InitResponse.Period;
import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.task.InitResponse.Period.DateRange;
import com.google.common.primitives.Longs;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SdkPreferences extends BasicPreferences
{
	/**
	 * Private, so getInstance is the only way to get the store; the name passed to super picks the
	 * preference file that every method here shares.
	 */
	private SdkPreferences() {
		super("MakeupCamSdkPreferences");
	}

	/**
	 * Holder idiom: the instance is built when this nested class is first loaded, which happens on
	 * the first getInstance call, and class initialization makes that creation thread-safe.
	 */
	static final class SdkPreferencesHolder {
		/**
		 * Suppresses the lint warning about keeping this object in a static field.
		 */
		@SuppressLint("StaticFieldLeak")
		private static final SdkPreferences instance = new SdkPreferences();
	}

	public static SdkPreferences getInstance() {
		return SdkPreferencesHolder.instance;
	}

	/**
	 * Writes in two batches. The Base64 expiry, period and advanced settings go out first with
	 * apply. All flags and sets derived from sdkSetting then go out with commit, which writes
	 * synchronously. A missing JSON section leaves its flags at the starting values set below
	 * instead of failing.
	 */
	public void saveResponse(final InitResponse response) {
		final Long expiredDate;
		{
			final String expiredDateStr = response.getJSONObject().optString("expiredDate");
			// Longs.tryParse returns null rather than throwing, so empty or non-numeric text, for
			// example "" or "abc", ends up stored as -1 below.
			expiredDate = TextUtils.isEmpty(expiredDateStr) ? null : Longs.tryParse(expiredDateStr);
		}

		final Period period = response.getPeriod();
		// -1 means no expiry; isExpired treats any value that is not above zero as absent and
		// falls back to the period ranges.
		final long finalExpiredDate = expiredDate != null ? expiredDate : -1;
		final AdvSetting advSetting = response.getAdvSetting();

		final Editor editor = edit();
		// use Base64 to instead of encryption
		editor.putString("5bdcc368-b717-409c-8dd9-9fb82a334c67", checkKey(Long.toString(finalExpiredDate)));
		// For a null period Gson writes the text null, which getStoredPeriod parses back into a
		// null Period.
		editor.putString("2b1dd7b5-41ce-401a-a3d9-d594271817cf", checkKey(GSON.toJson(period)));
		editor.putString("8831e33f-707f-414a-b7f8-e1024c0b332b", checkKey(GSON.toJson(advSetting)));
		// Stored as a plain int, not Base64 text like the three strings above.
		editor.putInt("45619df4-1ce2-41cf-bc62-64d8c0fc00dc", 200);
		editor.apply();

		boolean enableFaceSharpen = false;
		boolean enableEyeEnlarge = false;
		boolean enableTeethWhitening = false;
		// Makeup and hair color start enabled only when the response has no period; every other
		// flag starts false.
		boolean enablePhotoMakeup = period == null;
		boolean enablePhotoHairColor = period == null;
		boolean enableLiveMakeup = period == null;
		boolean enableLiveHairColor = period == null;
		boolean enableFunSticker = false;
		boolean enableReshape = false;
		boolean enableReshapePhoto = false;
		boolean enablePhotoEyewear = false;
		boolean enableLiveEyewear = false;
		boolean enablePhotoEyewear3D = false;
		boolean enableLiveEyewear3D = false;
		boolean enableEarring = false;
		boolean enablePhotoEarring = false;
		boolean enableNailPhoto = false;
		boolean enableNailLive = false;
		boolean enableWatchPhoto = false;
		boolean enableWatchLive = false;
		boolean enableBraceletPhoto = false;
		boolean enableBraceletLive = false;
		boolean enableRingPhoto = false;
		boolean enableRingLive = false;
		boolean enableSkincareSkinTypeDetection = false;
		boolean enableSkincareSensitiveSkinDetection = false;
		boolean enableBackgroundLive = false;
		boolean enableBackgroundPhoto = false;

		final Set<String> aiFaceFunctionList = new HashSet<>();
		final Set<String> functionList = new HashSet<>();
		final Set<String> skincareEnableFunction = new HashSet<>();

		final JSONObject jSettingObject = response.getJSONObject().optJSONObject("sdkSetting");
		if (jSettingObject != null) {
			final JSONObject generalSetting = jSettingObject.optJSONObject("generalSetting");
			if (generalSetting != null) {
				if (generalSetting.optBoolean("isEnableSharpenface", false)) {
					enableFaceSharpen = true;
				}
				if (generalSetting.optBoolean("isEnableEnlargeEye", false)) {
					enableEyeEnlarge = true;
				}
				if (generalSetting.optBoolean("isEnableTeethWhitening", false)) {
					enableTeethWhitening = true;
				}

				final JSONArray supportedMakeup = generalSetting.optJSONArray("makeup");
				if (supportedMakeup != null) {
					for (int i = 0; i < supportedMakeup.length(); ++i) {
						// Matching ignores case, so "LIVE" and "Live" both count. The makeup and
						// hair color loops can only switch a flag on, so with a null period both
						// stay true whatever the array holds. Example: with a period present and
						// makeup ["live"], live becomes true and photo stays false.
						if ("live".equalsIgnoreCase(supportedMakeup.optString(i))) {
							enableLiveMakeup = true;
						} else if ("photo".equalsIgnoreCase(supportedMakeup.optString(i))) {
							enablePhotoMakeup = true;
						}
					}
				}

				final JSONArray supportedHairColor = generalSetting.optJSONArray("hairColor");
				if (supportedHairColor != null) {
					for (int i = 0; i < supportedHairColor.length(); ++i) {
						if ("live".equalsIgnoreCase(supportedHairColor.optString(i))) {
							enableLiveHairColor = true;
						} else if ("photo".equalsIgnoreCase(supportedHairColor.optString(i))) {
							enablePhotoHairColor = true;
						}
					}
				}

				final JSONArray supportedFunSticker = generalSetting.optJSONArray("funSticker");
				if (supportedFunSticker != null) {
					// When the array is present the flag is reset, then set again only if some
					// element is live; photo entries are ignored for fun stickers.
					enableFunSticker = false;
					for (int i = 0; i < supportedFunSticker.length(); ++i) {
						if ("live".equalsIgnoreCase(supportedFunSticker.optString(i))) {
							enableFunSticker = true;
						}
					}
				}

				final JSONArray supportedReshape = generalSetting.optJSONArray("reshape");
				if (supportedReshape != null) {
					enableReshape = false;
					enableReshapePhoto = false;
					// Two separate ifs check each element against both words, so ["photo","live"]
					// turns on both reshape flags.
					for (int i = 0; i < supportedReshape.length(); ++i) {
						if ("live".equalsIgnoreCase(supportedReshape.optString(i))) {
							enableReshape = true;
						}
						if ("photo".equalsIgnoreCase(supportedReshape.optString(i))) {
							enableReshapePhoto = true;
						}
					}
				}

				final JSONArray supportedEyewear = generalSetting.optJSONArray("eyewear");
				if (supportedEyewear != null) {
					enableLiveEyewear = false;
					enablePhotoEyewear = false;
					for (int i = 0; i < supportedEyewear.length(); ++i) {
						if ("live".equalsIgnoreCase(supportedEyewear.optString(i))) {
							enableLiveEyewear = true;
						}
						if ("photo".equalsIgnoreCase(supportedEyewear.optString(i))) {
							enablePhotoEyewear = true;
						}
					}

				}

				final JSONArray supportedEyewear3d = generalSetting.optJSONArray("eyewear3D");
				if (supportedEyewear3d != null) {
					enableLiveEyewear3D = false;
					enablePhotoEyewear3D = false;
					for (int i = 0; i < supportedEyewear3d.length(); ++i) {
						if ("live".equalsIgnoreCase(supportedEyewear3d.optString(i))) {
							enableLiveEyewear3D = true;
						}
						if ("photo".equalsIgnoreCase(supportedEyewear3d.optString(i))) {
							enablePhotoEyewear3D = true;
						}
					}
				}

				final JSONArray supportedEarring = generalSetting.optJSONArray("earring");
				if (supportedEarring != null) {
					enableEarring = false;
					enablePhotoEarring = false;
					for (int i = 0; i < supportedEarring.length(); ++i) {
						if ("live".equalsIgnoreCase(supportedEarring.optString(i))) {
							enableEarring = true;
						}
						if ("photo".equalsIgnoreCase(supportedEarring.optString(i))) {
							enablePhotoEarring = true;
						}
					}
				}

				final JSONArray aiFaceArray = generalSetting.optJSONArray("aiFaceCondition");
				if (aiFaceArray != null) {
					for (int i = 0; i < aiFaceArray.length(); ++i) {
						// optString turns a non-string element into text; empty results are
						// dropped, and the set removes duplicates.
						final String aiFaceFunction = aiFaceArray.optString(i);
						if (!TextUtils.isEmpty(aiFaceFunction)) {
							aiFaceFunctionList.add(aiFaceFunction);
						}
					}
				}

				final JSONArray supportedNail = generalSetting.optJSONArray("nail");
				if (supportedNail != null) {
					enableNailLive = false;
					enableNailPhoto = false;
					// Uses else-if here, which gives the same result as two ifs because one string
					// cannot equal both words.
					for (int i = 0; i < supportedNail.length(); ++i) {
						if ("live".equalsIgnoreCase(supportedNail.optString(i))) {
							enableNailLive = true;
						} else if ("photo".equalsIgnoreCase(supportedNail.optString(i))) {
							enableNailPhoto = true;
						}
					}
				}

				final JSONArray supportedWatch = generalSetting.optJSONArray("watch");
				if (supportedWatch != null) {
					enableWatchLive = false;
					enableWatchPhoto = false;
					for (int i = 0; i < supportedWatch.length(); ++i) {
						if ("live".equalsIgnoreCase(supportedWatch.optString(i))) {
							enableWatchLive = true;
						} else if ("photo".equalsIgnoreCase(supportedWatch.optString(i))) {
							enableWatchPhoto = true;
						}
					}
				}

				final JSONArray supportedBracelet = generalSetting.optJSONArray("bracelet");
				if (supportedBracelet != null) {
					enableBraceletLive = false;
					enableBraceletPhoto = false;
					for (int i = 0; i < supportedBracelet.length(); ++i) {
						if ("live".equalsIgnoreCase(supportedBracelet.optString(i))) {
							enableBraceletLive = true;
						} else if ("photo".equalsIgnoreCase(supportedBracelet.optString(i))) {
							enableBraceletPhoto = true;
						}
					}
				}

				final JSONArray supportedRing = generalSetting.optJSONArray("ring");
				if (supportedRing != null) {
					enableRingLive = false;
					enableRingPhoto = false;
					for (int i = 0; i < supportedRing.length(); ++i) {
						if ("live".equalsIgnoreCase(supportedRing.optString(i))) {
							enableRingLive = true;
						} else if ("photo".equalsIgnoreCase(supportedRing.optString(i))) {
							enableRingPhoto = true;
						}
					}
				}

				final JSONArray supportedBackground = generalSetting.optJSONArray("background");
				if (supportedBackground != null) {
					enableBackgroundLive = false;
					enableBackgroundPhoto = false;
					for (int i = 0; i < supportedBackground.length(); ++i) {
						if ("live".equalsIgnoreCase(supportedBackground.optString(i))) {
							enableBackgroundLive = true;
						} else if ("photo".equalsIgnoreCase(supportedBackground.optString(i))) {
							enableBackgroundPhoto = true;
						}
					}
				}
			}

			final JSONObject skinCareAdvSetting = jSettingObject.optJSONObject("skincareAdvSetting");
			if (skinCareAdvSetting != null) {
				// Each flag is taken straight from its boolean and is false when the key is
				// absent; if the whole object is missing, both stay false.
				enableSkincareSkinTypeDetection = skinCareAdvSetting.optBoolean("skinTypeDetection", false);
				enableSkincareSensitiveSkinDetection = skinCareAdvSetting.optBoolean("sensitiveSkinDetection", false);
			}

			final JSONArray serviceList = jSettingObject.optJSONArray("serviceList");
			if (serviceList != null) {
				for (int i = 0; i < serviceList.length(); ++i) {
					// Entries that are not objects are skipped. Only entries whose serviceName is
					// exactly skincare, compared case-sensitively, feed the feature sets, and
					// several such entries add into the same sets.
					final JSONObject serviceList_e = serviceList.optJSONObject(i);
					if (serviceList_e != null) {
						final String serviceName = serviceList_e.optString("serviceName");
						if ("skincare".equals(serviceName)) {
							parseFeatureList(serviceList_e, functionList, skincareEnableFunction);
						}
					}
				}
			}
		}

		// Every flag and set is written on each call, so a later response that lacks a section
		// overwrites what an earlier one enabled. functionList only decides the single emulation
		// flag, while the EnableFunction values are stored as a whole set.
		edit()
			.putBoolean("6f59ea6b-0af4-4c36-948c-965dc8a7c80e", enableFaceSharpen)
			.putBoolean("8a277eed-7bf6-49bb-943a-77c55b7f92b2", enableEyeEnlarge)
			.putBoolean("c9d75858-7ec4-4e98-8fd6-088acae7658c", enableTeethWhitening)
			.putBoolean("8c533e4d-8dee-472b-88ae-23958087a236", enableLiveMakeup)
			.putBoolean("a04adc79-a0ab-4726-bee8-4dc857a8672e", enablePhotoMakeup)
			.putBoolean("5392ce5e-fb36-4c65-864a-45e27399802f", enableLiveHairColor)
			.putBoolean("089d2498-8bf1-411d-bc73-66cd9262897d", enablePhotoHairColor)
			.putBoolean("770cb509-08c2-4004-ad1c-fe00050c5155", enableFunSticker)
			.putBoolean("a5d92b49-599e-4647-94bb-0cb5c4b39b54", enableReshape)
			.putBoolean("8db48cd5-5537-44a2-9280-347994063ac1", enableReshapePhoto)
			.putBoolean("db6c20d6-9772-440a-83b5-7c7cd45c22d6", enableLiveEyewear)
			.putBoolean("0e409f66-17cd-4bcd-99f9-f0faaf885790", enablePhotoEyewear)
			.putBoolean("b354a7ba-9828-44bb-b6b8-e529b1b1a2da", enableLiveEyewear3D)
			.putBoolean("f3162186-d3c4-465b-af95-4da31cb1851a", enablePhotoEyewear3D)
			.putBoolean("05982a41-e607-43af-a1da-9c9ac30681f8", enableEarring)
			.putBoolean("5d60e3a7-a146-4cef-bab8-6a00860c29de", enablePhotoEarring)
			.putBoolean("4dc308f1-eada-4e49-aa1e-0b3bfd3d509e", enableNailLive)
			.putBoolean("25f91c6e-7522-4294-8a86-c2349ecfa982", enableNailPhoto)
			.putBoolean("9fb8b2f9-c36b-4bdf-ae05-ba0ac6a4eeea", enableWatchLive)
			.putBoolean("05b09271-4b74-40f1-8281-752cee3036c2", enableWatchPhoto)
			.putBoolean("6e526351-5032-48d2-8f3e-961c82d8af39", enableBraceletLive)
			.putBoolean("8a4482f9-6238-4c9d-a238-14fca3e7abab", enableBraceletPhoto)
			.putBoolean("adbd8b48-5bcb-465b-9079-c0ad816007b5", enableRingLive)
			.putBoolean("ca796e8e-5512-43a9-baa7-8cfafb16051c", enableRingPhoto)
			.putBoolean("fabe521a-8db3-4acc-86e2-54fca06645c0", enableSkincareSkinTypeDetection)
			.putBoolean("c5f8d538-52b0-4ed4-ad25-e2830c2870a4", enableSkincareSensitiveSkinDetection)
			.putStringSet("f0a4e420-6682-45ec-abf2-79604f725e66", aiFaceFunctionList)
			.putBoolean("163a3804-45c7-49fa-8fb4-e12c2fe1f99f", enableBackgroundLive)
			.putBoolean("93b923b7-81da-4336-a0fb-3d5a1b7a00ba", enableBackgroundPhoto)
			.putBoolean("bfaf5b94-5ed9-4bde-a3f3-59f5f2885dec", functionList.contains("emulation"))
			.putStringSet("a80035bc-615b-4422-925d-e48d7e79262c", skincareEnableFunction)
			.commit();
	}

	/**
	 * A positive stored expiry alone decides the result. Otherwise this returns false when no
	 * period is stored, and true when any non-null DateRange in the stored period has ended.
	 */
	public boolean isExpired() {
		final long currentTimeMillis = System.currentTimeMillis();

		final String strExpDate = getString("5bdcc368-b717-409c-8dd9-9fb82a334c67", null);
		final long expDateFinal;
		{
			// decodeBase64 returns null for text it cannot decode, and that becomes -1 just like a
			// missing key.
			final String value = strExpDate == null ? null : decodeBase64(strExpDate);
			expDateFinal = value != null ? Long.parseLong(value) : -1;
		}

		// Example: an expiry of 1000 with the current time at 2000 returns true, and the period
		// ranges are never checked; an expiry of -1 or 0 falls through to them.
		if (expDateFinal > 0) {
			if (currentTimeMillis > expDateFinal) {
				Log.w(SdkPreferences.class.getSimpleName(), "SDK service expired");
				return true;
			} else {
				return false;
			}
		}

		final InitResponse.Period period = getStoredPeriod();
		if (period == null) {
			return false;
		}

		// The capacity matches the 17 ranges added below; null ranges are skipped by the loop.
		final List<DateRange> dateRanges = new ArrayList<>(17);
		dateRanges.add(period.makeup);
		dateRanges.add(period.hairColor);
		dateRanges.add(period.skincare);
		dateRanges.add(period.shadeFinder);
		dateRanges.add(period.funSticker);
		dateRanges.add(period.reshape);
		dateRanges.add(period.eyewear);
		dateRanges.add(period.eyewear3D);
		dateRanges.add(period.aiFaceAnalyzer);
		dateRanges.add(period.earring);
		dateRanges.add(period.nail);
		dateRanges.add(period.watch);
		dateRanges.add(period.bracelet);
		dateRanges.add(period.ring);
		dateRanges.add(period.background);
		dateRanges.add(period.hairStyle);
		dateRanges.add(period.tutorial);
		for (DateRange dateRange : dateRanges) {
			// endDate is compared with System.currentTimeMillis, so it is treated as epoch
			// milliseconds; the first range found to have ended returns true.
			if (dateRange != null && currentTimeMillis > dateRange.endDate) {
				Log.w(SdkPreferences.class.getSimpleName(), "SDK functionality expired");
				return true;
			}
		}

		return false;
	}

	/**
	 * A missing key decodes as an empty string. Gson returns null for that, and also for the null
	 * that decodeBase64 gives on bad text, so callers must handle a null Period.
	 */
	public Period getStoredPeriod() {
		final String json = getString("2b1dd7b5-41ce-401a-a3d9-d594271817cf", null);
		return GSON.fromJson(decodeBase64(json != null ? json : ""), Period.class);
	}

	/**
	 * Decodes the same way as getStoredPeriod and returns null when nothing valid is stored.
	 */
	public AdvSetting getStoredAdvSetting() {
		final String json = getString("8831e33f-707f-414a-b7f8-e1024c0b332b", null);
		return GSON.fromJson(decodeBase64(json != null ? json : ""), InitResponse.AdvSetting.class);
	}

	public int getMaxCacheSizeInMb() {
		// saveResponse never writes this key; when it is unset the limit reads as
		// Integer.MAX_VALUE.
		return getInt("MAX_CACHE_SIZE_IN_MB", Integer.MAX_VALUE);
	}

	public boolean isPreviewModeEnabled() {
		// saveResponse does not write this key either, so it reads as off unless something else
		// sets it in this store.
		return getBoolean("ENABLE_PREVIEW_MODE", false);
	}

	// face sharpen is also available when reshape is enabled for live or photo
	public boolean isFaceSharpenEnabled() {
		// All three lookups default to true, so the method returns true before any response is
		// saved; after that, any one stored true flag is enough.
		return getBoolean("6f59ea6b-0af4-4c36-948c-965dc8a7c80e", true)
			|| getBoolean("a5d92b49-599e-4647-94bb-0cb5c4b39b54", true)
			|| getBoolean("8db48cd5-5537-44a2-9280-347994063ac1", true);
	}

	// eye enlarge is also available when reshape is enabled for live or photo
	public boolean isEyeEnlargeEnabled() {
		// Same rule as isFaceSharpenEnabled, with the eye enlarge flag in place of the face
		// sharpen flag.
		return getBoolean("8a277eed-7bf6-49bb-943a-77c55b7f92b2", true)
			|| getBoolean("a5d92b49-599e-4647-94bb-0cb5c4b39b54", true)
			|| getBoolean("8db48cd5-5537-44a2-9280-347994063ac1", true);
	}

	public boolean isTeethWhiteningEnabled() {
		// Only its own flag counts here; it reads true until a saved response stores false.
		return getBoolean("c9d75858-7ec4-4e98-8fd6-088acae7658c", true);
	}

	/**
	 * use Base64 to instead of encryption.
	 */
	private static String decodeBase64(String value) {
		// Any Throwable, such as an IllegalArgumentException from malformed Base64, is logged and
		// turned into a null result.
		try {
			return new String(android.util.Base64.decode(value.getBytes(StandardCharsets.UTF_8), android.util.Base64.NO_WRAP), StandardCharsets.UTF_8);
		} catch (Throwable e) {
			Log.e("SdkPreferences", "getDecryptedString", e);
			return null;
		}
	}

	private static String checkKey(final String key) {
		// Encodes the UTF-8 bytes as Base64 with NO_WRAP, the inverse of decodeBase64; for example
		// "-1" becomes "LTE=".
		return new String(Base64.encode(key.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP), StandardCharsets.UTF_8);
	}

	/**
	 * Reads the featureList of one service object and sorts its values by featureName. Values
	 * under "type" go into functionSet and values under "EnableFunction" go into
	 * skincareEnableFunctionSet, both matched case-sensitively. Other names, non-object entries
	 * and entries without a valueList are ignored.
	 */
	private static void parseFeatureList(JSONObject serviceJObj,
		Set<String> functionSet,
		Set<String> skincareEnableFunctionSet) {
		final JSONArray featureList = serviceJObj.optJSONArray("featureList");
		if (featureList == null) {
			return;
		}

		for (int j = 0; j < featureList.length(); ++j) {
			final JSONObject featureList_e = featureList.optJSONObject(j);
			if (featureList_e == null) {
				continue;
			}

			final String featureName = featureList_e.optString("featureName");
			final JSONArray valueList = featureList_e.optJSONArray("valueList");
			if (valueList == null) {
				continue;
			}

			if ("type".equals(featureName)) {
				for (int k = 0; k < valueList.length(); ++k) {
					// No empty check is made here, unlike the aiFaceCondition loop, so whatever
					// optString returns for an element, including an empty string, is added.
					final String value = valueList.optString(k);
					functionSet.add(value);
				}
			} else if ("EnableFunction".equals(featureName)) {
				for (int k = 0; k < valueList.length(); ++k) {
					final String value = valueList.optString(k);
					skincareEnableFunctionSet.add(value);
				}
			}
		}
	}
}
