/*
 * Holds the server domains the SDK talks to and builds request URLs and common parameters from
 * them. updateUriDomain stores domains in volatile static fields, either directly or picked from
 * an init response according to preview mode. The Uris methods and getHeDomainUri read those
 * fields at call time, so URLs built before an update carry the old or unset domain. The append
 * methods stamp SDK identity parameters onto an HttpRequest, and isConnected reports whether an
 * active network is connected.
 */
package com.renvivel.perfectlib.ymk.kernelctrl.networkmanager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.renvivel.common.utility.HttpRequest;
import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.ymk.Globals;
import com.renvivel.perfectlib.ymk.SdkConfig;
import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.task.InitResponse;
import com.renvivel.perfectlib.ymk.kernelctrl.preference.SdkPreferences;
import com.renvivel.perfectlib.ymk.utility.SettingHelper;
import com.renvivel.perfectlib.ymk.widgetpool.aboutPage.AboutPageUtils;
import com.google.common.base.Preconditions;

import java.net.URI;

public final class NetworkManager {
    public static final int SERVER_MAX_QUERY_COUNT = 30;

    /**
     * Placeholders in URL templates; replaceDomain swaps both spellings for a real domain.
     */
    public static final String DYNAMIC_DOMAIN_LOWER_CASE = "${domain}";
    public static final String DYNAMIC_DOMAIN_UPPER_CASE = "${DOMAIN}";
    /**
     * Volatile so that a domain written on one thread by the init flow is seen by URL builders on
     * other threads.
     */
    private static volatile String uriDomain;
    private static volatile String aiUriDomain;
    private static volatile String heServerDomain;

    private NetworkManager() {
    }

    /**
     * Replaces every occurrence of both placeholders; for example "${domain}/a" with "d" gives
     * "d/a". Other casings such as "${Domain}" are left untouched.
     */
    private static String replaceDomain(String rawUrl, String rawDomain){
        return rawUrl.replace(DYNAMIC_DOMAIN_UPPER_CASE, rawDomain).replace(DYNAMIC_DOMAIN_LOWER_CASE, rawDomain);
    }

    public static void updateUriDomain(final String domain) {
        NetworkManager.uriDomain = domain;
    }

    /**
     * heServerDomain is stored whatever the mode, while the main and AI domains take the testbed
     * values when preview mode is on in SdkPreferences and the production values otherwise.
     */
    public static void updateUriDomain(final InitResponse initResponse) {
        final String production = initResponse.getProductionDomain();
        final String testbed = initResponse.getTestbedDomain();
        heServerDomain = initResponse.getHeServerDomain();
        final String aiProductionDomain = initResponse.getAiApiDomain();
        final String aiTestbedDomain = initResponse.getAiTestApiDomain();
        Log.d("NetworkManager", "Update domain from response, production=" + production + ", testbed=" + testbed + ", heServerDomain=" + heServerDomain + ", aiProductionDomain=" + aiProductionDomain + ", aiTestbedDomain=" + aiTestbedDomain);

        final boolean useTestServer = SdkPreferences.getInstance().isPreviewModeEnabled();
        uriDomain = useTestServer ? testbed : production;
        aiUriDomain = useTestServer ? aiTestbedDomain : aiProductionDomain;

        Log.d("NetworkManager", "Update domain from response, sUriDomain=" + uriDomain + ", aiApiDomain=" + aiUriDomain);

    }

    public static String getUriDomain() {
        return uriDomain;
    }

    public static String getHeServerDomain() {
        return heServerDomain;
    }

    /**
     * Adds all five identity parameters unconditionally, including the package name, then the
     * language under "lang" via SettingHelper.
     */
    public static void appendHeaderInfos(final HttpRequest httpRequest) {
        appendPlatformProductVersionTypeAndOSVersion(httpRequest);
        SettingHelper.setupLanguage(httpRequest, Key.Init.Parameter.LANGUAGE);
    }
    public static void appendPlatformProductVersionTypeAndOSVersion(final HttpRequest httpRequest) {
        httpRequest.addPara(Key.PLATFORM, SdkConfig.current.platform);
        httpRequest.addPara(Key.PRODUCT, SdkConfig.current.product);
        httpRequest.addPara(Key.VERSION, SdkConfig.current.version);
        httpRequest.addPara(Key.VERSION_TYPE, SdkConfig.current.versionType);
        httpRequest.addPara(Key.PACKAGE_NAME, AboutPageUtils.getPackageName());
    }

    /**
     * Unlike appendPlatformProductVersionTypeAndOSVersion, this adds only four parameters, skips
     * any already present and never adds the package name; HttpRequestProviderAppender uses it so
     * a provider's own values survive.
     */
    public static void appendPlatformProductVersionTypeAndOSVersionIfNotAdded(final HttpRequest httpRequest) {
        if(!httpRequest.hasParam(Key.PLATFORM))httpRequest.addPara(Key.PLATFORM, SdkConfig.current.platform);
        if(!httpRequest.hasParam(Key.PRODUCT))httpRequest.addPara(Key.PRODUCT, SdkConfig.current.product);
        if(!httpRequest.hasParam(Key.VERSION))httpRequest.addPara(Key.VERSION, SdkConfig.current.version);
        if(!httpRequest.hasParam(Key.VERSION_TYPE))httpRequest.addPara(Key.VERSION_TYPE, SdkConfig.current.versionType);
    }

    /**
     * Returns false when the connectivity service is unavailable or there is no active network,
     * otherwise the active network's connected state.
     */
    public static boolean isConnected() {
        final Context context = Globals.getInstance();
        final Object service = context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!(service instanceof ConnectivityManager)) {
            return false;
        }
        final ConnectivityManager connectivityManager = (ConnectivityManager) service;
        final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public static NetworkManager getInstance() {
        return Singleton.instance;
    }

    /**
     * Reads the domain from the "HE_SERVER_DOMAIN" preference rather than from the field set by
     * updateUriDomain; if it is missing or empty, the failure is logged and the placeholder is
     * replaced with an empty domain.
     */
    public static String getHeDomainString(final String path) {
        String heDomain = null;
        try {
            heDomain = SdkPreferences.getInstance().getString("HE_SERVER_DOMAIN", null);
            Preconditions.checkState(!TextUtils.isEmpty(heDomain));
            return replaceDomain(path, heDomain);
        } catch (Throwable ex) {
            Log.e("NetworkManager", "getHeDomainString failed. domain=" + heDomain + ", url=" + path, ex);
        }
        return replaceDomain(path, "");
    }

    /**
     * Uses the in-memory domain instead; a null domain makes String.replace throw, as does a
     * string that URI.create rejects, and both cases are logged and answered with an empty URI.
     */
    public static URI getHeDomainUri(final String path) {
        try {
            return URI.create(replaceDomain(path, getHeServerDomain()));
        } catch (Throwable ex) {
            Log.e("NetworkManager", "getHeDomainUri", ex);
        }
        return URI.create("");
    }

    /**
     * Holder class: the JVM creates the instance on the first getInstance call, and class
     * initialization runs only once even with concurrent callers.
     */
    private static final class Singleton {
        static final NetworkManager instance = new NetworkManager();
    }

    public static final class Uris {
        private Uris() {
        }

        /**
         * Every builder appends a fixed path to uriDomain at call time, so updateUriDomain must
         * have run first for the result to hold a host.
         */
        public static String auth(String serviceName) {
            return uriDomain + "/service/sc/" + serviceName + "/auth";
        }

        public static String getAppSetting() {
            return uriDomain + "/service/V2/get-app-setting";
        }

        public static String getConditionalInfo() {
            return uriDomain + "/service/V2/get-conditional-info";
        }

        public static String getGenericStoreItemByGuid() {
            return uriDomain + "/service/V2/getGenericStoreItemByGuid";
        }

        public static String getGenericStoreItemList() {
            return uriDomain + "/service/V2/getGenericStoreItemList";
        }

        public static String getGenericTag() {
            return uriDomain + "/service/channel/getGenericTag";
        }

        public static String getIdSystemData() {
            return uriDomain + "/service/V3/getIDSystemData";
        }

        public static String getLookList() {
            return uriDomain + "/service/sdk/getLookList";
        }

        public static String getMakeupItemByGuidsV2() {
            return uriDomain + "/service/V2/getMakeupItemByGuids";
        }

        public static String getMakeupItemListV3() {
            return uriDomain + "/service/V3/getMakeupItemList";
        }

        public static String getProductGUIDBySkuGUID() {
            return uriDomain + "/service/V2/getProductGUIDBySkuGUID";
        }

        public static String getProductMapping() {
            return uriDomain + "/service/sdk/getProductMapping";
        }

        public static String getProductMaskByProductGUIDs() {
            return uriDomain + "/service/V2/getProductMaskByProductGUIDs";
        }

        public static String getProductMaskList() {
            return uriDomain + "/service/V2/getProductMaskList";
        }

        public static String getShadeFinderRecommendInfo() {
            return uriDomain + "/service/sdk/getShadeFinderRecommendInfo";
        }

        public static String getSkinCareProduct() {
            return uriDomain + "/service/V2/getSkincareProduct";
        }

        public static String getSkuByGuids() {
            return uriDomain + "/service/sdk/getSkuByGuids";
        }

        public static String getSkuGUIDsByType() {
            return uriDomain + "/service/sdk/getSkuGUIDsByType";
        }

        public static String getTemplateByGuid() {
            return uriDomain + "/service/V2/getTemplateByGuid";
        }

        public static String inventory() {
            return uriDomain + "/service/V2/inventory";
        }

        /**
         * The no-argument form targets the AI domain directly, while the token form goes through
         * the main domain's proxy path with the token as the last segment.
         */
        public static String hairstyle() {
            return aiUriDomain + "/hair/hairstyle/api/v1/";
        }

        public static String hairstyle(String token){
            return uriDomain + "/service/proxy/hair/hairstyle/api/v1/" + token;
        }
    }

    public enum ResponseStatus {
        OK,
        ERROR,
        NOTFOUND,
        EXPIRED,
        EXCEEDLIMITATION,
        NOTALLOWED;
    }

    public enum TaskPriority {
        LOWEST_TASK_PRIORITY,
        HIGHEST_TASK_PRIORITY;
    }

   	/**
   	 * Unchecked, so throwing it needs no throws clause; it adds nothing beyond the
   	 * RuntimeException defaults.
   	 */
   	public final static class StatusErrorException extends RuntimeException {

	}
}
