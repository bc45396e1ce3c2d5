/*
 * Reads and writes a global locale code and country code kept through QuickLaunchPreferenceHelper,
 * and compares them with separate saved copies for look, nail look, SKU and tutorial content. Each
 * is...Changed check first requires the global pair to be non-empty and throws if it is not. It
 * returns false when the content's copy lacks either part, and otherwise true when either part
 * differs from the global value. The matching sync method copies the current global pair into that
 * copy, so calling it after the content is refreshed makes the next check return false until the
 * global setting changes again. setupCountry and setupLanguage put the global codes on an
 * HttpRequest as parameters.
 */
package com.renvivel.perfectlib.ymk.utility;

import android.text.TextUtils;

import com.renvivel.common.utility.HttpRequest;
import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.exceptions.CountryCodeNotSetException;
import com.renvivel.perfectlib.exceptions.LocaleCodeNotSetException;
import com.renvivel.perfectlib.ymk.kernelctrl.preference.QuickLaunchPreferenceHelper;

import java.util.Objects;

public final class SettingHelper
{
  private static final String TAG = "SettingHelper";

  private SettingHelper()
  {
  }

  /**
   * The locale is checked before the country, so when both are empty only
   * LocaleCodeNotSetException is raised; each getter is read once for the log and again for the
   * check.
   */
  private static void ensureLocaleAndCountryNotEmpty()
  {
    Log.d(TAG, "[ensureLocaleAndCountryNotEmpty] start");

    Log.d(TAG, "[ensureLocaleAndCountryNotEmpty] locale=" + getLanguageLocaleCode());
    if (TextUtils.isEmpty(getLanguageLocaleCode()))
      throw new LocaleCodeNotSetException();

    Log.d(TAG, "[ensureLocaleAndCountryNotEmpty] country=" + getCountryCode());
    if (TextUtils.isEmpty(getCountryCode()))
      throw new CountryCodeNotSetException();

    Log.d(TAG, "[ensureLocaleAndCountryNotEmpty] end");
  }

  public static String getCountryCode()
  {
    return QuickLaunchPreferenceHelper.getSettingCountryCode();
  }

  public static String getLanguageLocaleCode()
  {
    return QuickLaunchPreferenceHelper.getSettingLanguageLocaleCode();
  }

  /**
   * Example: global locale L1 and country C1 against a look copy of L1 and C1 gives false; after
   * the global locale becomes L2 it gives true until syncLookLanguageSetting copies L2 over.
   */
  public static boolean isLookLanguageChanged()
  {
    SettingHelper.ensureLocaleAndCountryNotEmpty();

    // A copy missing either part counts as not changed, so a copy that was never synced never
    // triggers a change.
    if (TextUtils.isEmpty(QuickLaunchPreferenceHelper.getSettingLanguageLocaleCodeForLook()) ||
      TextUtils.isEmpty(QuickLaunchPreferenceHelper.getSettingCountryCodeForLook()))
    {
      return false;
    }

    // Either part differing is enough; both must match for false.
    return !Objects.equals(QuickLaunchPreferenceHelper.getSettingLanguageLocaleCode(), QuickLaunchPreferenceHelper.getSettingLanguageLocaleCodeForLook()) ||
      !Objects.equals(QuickLaunchPreferenceHelper.getSettingCountryCode(), QuickLaunchPreferenceHelper.getSettingCountryCodeForLook());
  }

  /**
   * Same rules as isLookLanguageChanged, applied to the nail-look copy.
   */
  public static boolean isNailLookLanguageChanged()
  {
    SettingHelper.ensureLocaleAndCountryNotEmpty();

    if (TextUtils.isEmpty(QuickLaunchPreferenceHelper.getSettingLanguageLocaleCodeForNailLook()) ||
      TextUtils.isEmpty(QuickLaunchPreferenceHelper.getSettingCountryCodeForNailLook()))
    {
      return false;
    }

    return !Objects.equals(QuickLaunchPreferenceHelper.getSettingLanguageLocaleCode(), QuickLaunchPreferenceHelper.getSettingLanguageLocaleCodeForNailLook()) ||
      !Objects.equals(QuickLaunchPreferenceHelper.getSettingCountryCode(), QuickLaunchPreferenceHelper.getSettingCountryCodeForNailLook());
  }

  /**
   * Same rules as isLookLanguageChanged, applied to the SKU copy, with each step logged.
   */
  public static boolean isSkuLanguageChanged()
  {
    Log.d(TAG, "[isSkuLanguageChanged] start");
    SettingHelper.ensureLocaleAndCountryNotEmpty();

    Log.d(TAG, "[isSkuLanguageChanged] checking isSkuLanguageEmpty");
    final boolean isSkuLanguageEmpty;
    final String localeForSku = QuickLaunchPreferenceHelper.getSettingLanguageLocaleCodeForSku();
    final String countryForSku = QuickLaunchPreferenceHelper.getSettingCountryCodeForSku();
    Log.d(TAG, "[isSkuLanguageEmpty] locale=" + localeForSku + ", country=" + countryForSku);
    // Empty copy means false rather than a change, matching the look and nail-look checks.
    isSkuLanguageEmpty = TextUtils.isEmpty(localeForSku) || TextUtils.isEmpty(countryForSku);
    if (isSkuLanguageEmpty)
    {
      Log.d(TAG, "[isSkuLanguageChanged] empty setting");
      return false;
    }

    final String locale = QuickLaunchPreferenceHelper.getSettingLanguageLocaleCode();
    final String country = QuickLaunchPreferenceHelper.getSettingCountryCode();
    Log.d(TAG, "[isSkuLanguageChanged] locale=" + locale + ", country=" + country);

    // The SKU pair is read again here, and these second values are the ones compared with the
    // global pair.
    final String newLocaleForSku = QuickLaunchPreferenceHelper.getSettingLanguageLocaleCodeForSku();
    final String newCountryForSku = QuickLaunchPreferenceHelper.getSettingCountryCodeForSku();
    Log.d(TAG, "[isSkuLanguageChanged] localeForSku=" + newLocaleForSku + ", countryForSku=" + newCountryForSku);
    final boolean result = !Objects.equals(locale, newLocaleForSku) ||
      !Objects.equals(country, newCountryForSku);

    Log.d(TAG, "[isSkuLanguageChanged] end. result=" + result);
    return result;
  }

  /**
   * Same rules as isSkuLanguageChanged, applied to the tutorial copy.
   */
  public static boolean isTutorialLanguageChanged()
  {
    Log.d(TAG, "[isTutorialLanguageChanged] start");
    SettingHelper.ensureLocaleAndCountryNotEmpty();

    Log.d(TAG, "[isTutorialLanguageChanged] checking isTutorialLanguageEmpty");
    final boolean isTutorialLanguageEmpty;
    final String localeForTutorial = QuickLaunchPreferenceHelper.getSettingLanguageLocaleCodeForTutorial();
    final String countryForTutorial = QuickLaunchPreferenceHelper.getSettingCountryCodeForTutorial();
    Log.d(TAG, "[isSkuLanguageEmpty] locale=" + localeForTutorial + ", country=" + countryForTutorial);
    isTutorialLanguageEmpty = TextUtils.isEmpty(localeForTutorial) || TextUtils.isEmpty(countryForTutorial);
    if (isTutorialLanguageEmpty)
    {
      Log.d(TAG, "[isTutorialLanguageChanged] empty setting");
      return false;
    }

    final String locale = QuickLaunchPreferenceHelper.getSettingLanguageLocaleCode();
    final String country = QuickLaunchPreferenceHelper.getSettingCountryCode();
    Log.d(TAG, "[isTutorialLanguageChanged] locale=" + locale + ", country=" + country);

    // The tutorial pair is read again here, and these second values decide the result.
    final String newLocaleForTutorial = QuickLaunchPreferenceHelper.getSettingLanguageLocaleCodeForTutorial();
    final String newCountryForTutorial = QuickLaunchPreferenceHelper.getSettingCountryCodeForTutorial();
    Log.d(TAG, "[isTutorialLanguageChanged] localeForTutorial=" + newLocaleForTutorial + ", countryForTutorial=" + newCountryForTutorial);
    final boolean result = !Objects.equals(locale, newLocaleForTutorial) ||
      !Objects.equals(country, newCountryForTutorial);

    Log.d(TAG, "[isTutorialLanguageChanged] end. result=" + result);
    return result;
  }

  public static void setCountryCode(String countryCode)
  {
    QuickLaunchPreferenceHelper.setSettingCountryCode(countryCode);
  }

  public static void setLanguageLocaleCode(String localeCode)
  {
    QuickLaunchPreferenceHelper.setSettingLanguageLocaleCode(localeCode);
  }

  /**
   * When the global country is empty the request is left untouched and CountryCodeNotSetException
   * is thrown; otherwise the code is added under the caller's parameter name.
   */
  public static void setupCountry(HttpRequest request, String countryKey)
  {
    final String countryCode = SettingHelper.getCountryCode();
    if (TextUtils.isEmpty(countryCode))
      throw new CountryCodeNotSetException();
    else
      request.addPara(countryKey, countryCode);
  }

  /**
   * When the global locale is empty the request is left untouched and LocaleCodeNotSetException is
   * thrown; otherwise the code is added under the caller's parameter name.
   */
  public static void setupLanguage(HttpRequest request, String localeKey)
  {
    final String localeCode = SettingHelper.getLanguageLocaleCode();
    if (TextUtils.isEmpty(localeCode))
      throw new LocaleCodeNotSetException();
    else
      request.addPara(localeKey, localeCode);
  }

  /**
   * Copies the global pair without checking it, so an empty global value becomes an empty look
   * copy, which isLookLanguageChanged then treats as not changed.
   */
  public static void syncLookLanguageSetting()
  {
    final String locale = QuickLaunchPreferenceHelper.getSettingLanguageLocaleCode();
    final String country = QuickLaunchPreferenceHelper.getSettingCountryCode();

    QuickLaunchPreferenceHelper.setSettingLanguageLocaleCodeForLook(locale);
    QuickLaunchPreferenceHelper.setSettingCountryCodeForLook(country);
  }

  /**
   * Copies the global pair into the nail-look copy unchecked, so empty values are copied as they
   * are.
   */
  public static void syncNailLookLanguageSetting()
  {
    final String locale = QuickLaunchPreferenceHelper.getSettingLanguageLocaleCode();
    final String country = QuickLaunchPreferenceHelper.getSettingCountryCode();

    QuickLaunchPreferenceHelper.setSettingLanguageLocaleCodeForNailLook(locale);
    QuickLaunchPreferenceHelper.setSettingCountryCodeForNailLook(country);
  }

  /**
   * Copies the global pair into the SKU copy unchecked, so empty values are copied as they are.
   */
  public static void syncSkuLanguageSetting()
  {
    final String locale = QuickLaunchPreferenceHelper.getSettingLanguageLocaleCode();
    final String country = QuickLaunchPreferenceHelper.getSettingCountryCode();

    QuickLaunchPreferenceHelper.setSettingLanguageLocaleCodeForSku(locale);
    QuickLaunchPreferenceHelper.setSettingCountryCodeForSku(country);
  }

  /**
   * Copies the global pair into the tutorial copy unchecked, so empty values are copied as they
   * are.
   */
  public static void syncTutorialLanguageSetting()
  {
    final String locale = QuickLaunchPreferenceHelper.getSettingLanguageLocaleCode();
    final String country = QuickLaunchPreferenceHelper.getSettingCountryCode();

    QuickLaunchPreferenceHelper.setSettingLanguageLocaleCodeForTutorial(locale);
    QuickLaunchPreferenceHelper.setSettingCountryCodeForTutorial(country);
  }
}
