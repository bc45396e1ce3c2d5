/*
 * Loads Google Mobile Ads and Ad Manager banners, interstitials and native ads through one
 * stateless object, turning caller-supplied lambdas into the SDK's listener and callback objects.
 * Banner methods size the ad from the host view's width, or the window width when that width is
 * still zero. The banner and native methods first call enableTestDevice, which replaces the SDK's
 * global request configuration, and then start the load. Banners end up inside the given
 * ViewGroup, while interstitial and native results go back to the caller's callbacks for display.
 */
package com.teltavan.util

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.formats.AdManagerAdViewOptions
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import kotlin.collections.listOfNotNull
import timber.log.Timber

/**
 * Holds no mutable state; the only field is the log tag, so its methods can be called from
 * anywhere without prior setup.
 */
object AdUtils {
    private const val TAG = "AdUtils"

    /**
     * MobileAds.setRequestConfiguration replaces the global configuration, so each call overwrites
     * the test IDs set by the previous one. listOfNotNull drops a null deviceId, which leaves only
     * the fixed ID in the list.
     */
    private fun enableTestDevice(deviceId: String?) {
        MobileAds.setRequestConfiguration(
            RequestConfiguration.Builder()
                .setTestDeviceIds(listOfNotNull(
                    "B3EEABB8EE11C2BE770B684D95219ECB", deviceId))
                .build())
    }

    /**
     * Returns an anchored adaptive banner size for the current orientation, derived from the
     * view's width in dp. Example: an unlaid view (width 0) on a 1080 px wide window at density
     * 2.625 gives 1080 / 2.625 = 411.43, truncated to 411 dp.
     */
    private fun getAnchoredAdaptiveBannerAdSize(view: View): AdSize {
        val windowManager = view.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        var adWidthPixels = view.width.toFloat()

        // If the ad hasn't been laid out, default to the full screen width
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = windowManager.currentWindowMetrics
            val bounds = windowMetrics.bounds
            if (adWidthPixels == 0f) {
                adWidthPixels = bounds.width().toFloat()
            }
        } else {
            windowManager.defaultDisplay.getMetrics(outMetrics)
            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }
        }
        val density = view.resources.displayMetrics.density
        // toInt truncates toward zero, so the requested width never exceeds the available dp
        // width.
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(view.context, adWidth)
    }

    /**
     * Creates the AdView, attaches it to viewGroup before loading and returns it so the caller can
     * manage it later. The caller's lambdas are only forwarded to the listener.
     */
    fun loadAdMobBanner(
        viewGroup: ViewGroup,
        adUnitID: String,
        adSize: AdSize? = null,
        testDeviceId: String? = null,
        onAdClicked: () -> Unit = AdUtilsLoadAdMobBannerClosure,
        onAdImpression: () -> Unit = AdUtilsLoadAdMobBannerClosure2,
        onAdFailedToLoad: (LoadAdError) -> Unit = AdUtilsLoadAdMobBannerClosure3,
        onAdLoaded: () -> Unit = AdUtilsLoadAdMobBannerClosure4
    ): AdView {
        val adView = AdView(viewGroup.context).apply {
            this.adUnitId = adUnitID
            // Here this is the new AdView, which has not been laid out and so has width 0. When
            // adSize is null, the size therefore always comes from the full window width.
            this.adSize = adSize ?: getAnchoredAdaptiveBannerAdSize(this)
            // Arguments go in the order clicked, failed, impression, loaded. The other wrapper
            // classes use a different order, so check the constructor before reordering.
            this.adListener = AdUtilsLoadAdMobBannerClosure5x1(
                onAdClicked,
                onAdFailedToLoad,
                onAdImpression,
                onAdLoaded
            )
        }
        viewGroup.addView(adView)

        // Runs before loadAd so the request is sent under the updated test-device configuration.
        enableTestDevice(testDeviceId)

        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)

        return adView
    }

    /**
     * No view exists until a load succeeds. The AdLoader creates the AdManagerAdView and the
     * lambda adds it to viewGroup, so a failed load adds nothing. Nothing is returned, so the
     * caller reaches the view only through viewGroup.
     */
    fun loadAdManagerBanner(
        viewGroup: ViewGroup,
        adUnitID: String,
        // Default banner sizes to support
        adSizes: List<AdSize> = listOf(AdSize.BANNER, AdSize.LARGE_BANNER),
        testDeviceId: String? = null,
        onAdClicked: () -> Unit = { Timber.tag(TAG).i("onAdClicked()") },
        onAdImpression: () -> Unit = { Timber.tag(TAG).i("onAdImpression()") },
        onAdFailedToLoad: (LoadAdError) -> Unit = { adError -> Timber.tag(TAG).e(adError.toString()) },
        onAdLoaded: () -> Unit = { Timber.tag(TAG).i("onAdLoaded()") }
    ) {
        val adLoader = AdLoader.Builder(viewGroup.context, adUnitID)
            .forAdManagerAdView(
                { adManagerAdView: AdManagerAdView -> viewGroup.addView(adManagerAdView) },
                getAnchoredAdaptiveBannerAdSize(viewGroup),
                *adSizes.toTypedArray()
            )
            .withAdListener(
                AdUtilsLoadAdManagerBannerClosure6(
                    onAdClicked,
                    onAdImpression,
                    onAdFailedToLoad,
                    onAdLoaded
                )
            )
            .withAdManagerAdViewOptions(AdManagerAdViewOptions.Builder().build())
            .build()

        enableTestDevice(testDeviceId)
        // Test-device settings are applied after the loader is built but before the request is
        // issued.
        adLoader.loadAd(AdManagerAdRequest.Builder().build())
    }

    /**
     * Only loads the ad; nothing here shows it. The load result goes to
     * interstitialAdLoadCallback, whose two nullable parameters carry either the ad or the load
     * error. The show-time callbacks travel together in the same wrapper object.
     */
    fun loadAdMobInterstitial(
        context: Context,
        adUnitID: String,
        onAdClicked: () -> Unit = AdUtilsLoadAdMobInterstitialClosure,
        onAdImpression: () -> Unit = AdUtilsLoadAdMobInterstitialClosure2,
        onAdFailedToShow: (AdError) -> Unit = AdUtilsLoadAdMobInterstitialClosure3,
        onAdShowed: () -> Unit = AdUtilsLoadAdMobInterstitialClosure4,
        onAdDismissed: () -> Unit = AdUtilsLoadAdMobInterstitialClosure5,
        interstitialAdLoadCallback: (InterstitialAd?, LoadAdError?) -> Unit
    ) {
        Timber.tag(TAG).d("loadAdMobInterstitial()")
        // Unlike the banner and native methods, this path does not call enableTestDevice.
        InterstitialAd.load(
            context,
            adUnitID,
            AdRequest.Builder().build(),
            AdUtilsLoadAdMobInterstitialClosure6(
                interstitialAdLoadCallback,
                onAdClicked,
                onAdDismissed,
                onAdFailedToShow,
                onAdImpression,
                onAdShowed
            )
        )
    }

    /**
     * Same flow as loadAdMobInterstitial but with Ad Manager types. It builds an
     * AdManagerAdRequest and hands back an AdManagerInterstitialAd.
     */
    fun loadAdManagerInterstitial(
        context: Context,
        adUnitID: String,
        onAdClicked: () -> Unit = AdUtilsLoadAdManagerInterstitialClosure,
        onAdImpression: () -> Unit = AdUtilsLoadAdManagerInterstitialClosure2,
        onAdFailedToShow: (AdError) -> Unit = AdUtilsLoadAdManagerInterstitialClosure3,
        onAdShowed: () -> Unit = AdUtilsLoadAdManagerInterstitialClosure4,
        onAdDismissed: () -> Unit = AdUtilsLoadAdManagerInterstitialClosure5,
        interstitialAdLoadCallback: (AdManagerInterstitialAd?, LoadAdError?) -> Unit
    ) {
        Timber.tag(TAG).d("loadAdManagerInterstitial()")
        AdManagerInterstitialAd.load(
            context,
            adUnitID,
            AdManagerAdRequest.Builder().build(),
            AdUtilsLoadAdManagerInterstitialClosure6(
                interstitialAdLoadCallback,
                onAdClicked,
                onAdDismissed,
                onAdFailedToShow,
                onAdImpression,
                onAdShowed
            )
        )
    }

    /**
     * Each loaded NativeAd is passed to forNativeAd, so the caller is responsible for rendering
     * it. Load and interaction events reach the listener built from the four lifecycle lambdas.
     */
    fun loadAdManagerNative(
        context: Context,
        adUnitID: String,
        forNativeAd: (NativeAd) -> Unit,
        testDeviceId: String? = null,
        onAdClicked: () -> Unit = AdUtilsLoadAdManagerNativeClosure,
        onAdImpression: () -> Unit = AdUtilsLoadAdManagerNativeClosure2,
        onAdFailedToLoad: (LoadAdError) -> Unit = AdUtilsLoadAdManagerNativeClosure3,
        onAdLoaded: () -> Unit = AdUtilsLoadAdManagerNativeClosure4
    ) {
        val adLoader = AdLoader.Builder(context, adUnitID)
            .forNativeAd { nativeAd ->
                forNativeAd(nativeAd)
            }
            .withAdListener(
                AdUtilsLoadAdManagerNativeClosure6(
                    onAdClicked,
                    onAdImpression,
                    onAdFailedToLoad,
                    onAdLoaded
                )
            )
            .withNativeAdOptions(NativeAdOptions.Builder()
                .build())
            .build()

        enableTestDevice(testDeviceId)
        adLoader.loadAd(AdManagerAdRequest.Builder().build())
    }

    /**
     * Requests a custom native format identified by customFormatId, and each loaded
     * NativeCustomFormatAd goes to onCustomFormatLoaded.
     */
    fun loadAdManagerNativeWithCustomFormat(
        context: Context,
        adUnitID: String,
        customFormatId: String,
        onCustomFormatLoaded: (NativeCustomFormatAd) -> Unit,
        onCustomClick: ((NativeCustomFormatAd, String) -> Unit)? = null,
        testDeviceId: String? = null,
        onAdClicked: () -> Unit = AdUtilsLoadAdManagerNativeWithCustomFormatClosure,
        onAdImpression: () -> Unit = AdUtilsLoadAdManagerNativeWithCustomFormatClosure2,
        onAdFailedToLoad: (LoadAdError) -> Unit = AdUtilsLoadAdManagerNativeWithCustomFormatClosure3,
        onAdLoaded: () -> Unit = AdUtilsLoadAdManagerNativeWithCustomFormatClosure4
    ) {
        val adLoader = AdLoader.Builder(context, adUnitID)
            .forCustomFormatAd(customFormatId, onCustomFormatLoaded,
                onCustomClick?.let { onCustomClickLambda: (NativeCustomFormatAd, String) -> Unit ->
                    NativeCustomFormatAd.OnCustomClickListener { ad, assetName -> onCustomClickLambda(ad, assetName) }
                })
            .withAdListener(
                AdUtilsLoadAdManagerNativeWithCustomFormatClosure5(
                    onAdClicked,
                    onAdImpression,
                    onAdFailedToLoad,
                    onAdLoaded
                )
            )
            .withNativeAdOptions(NativeAdOptions.Builder()
                .build())
            .build()

        // As in the other loader methods, the global test configuration is replaced just before
        // the request is sent.
        enableTestDevice(testDeviceId)
        adLoader.loadAd(AdManagerAdRequest.Builder().build())
    }
}
