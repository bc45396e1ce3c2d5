// Stand-in for Google Mobile Ads' Ad Manager interstitial ad: a load ends in the callback's onAdFailedToLoad,
// as no ad is served here.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class AdManagerInterstitialAd extends InterstitialAd {
    public static void load(Context context, String adUnitId, AdManagerAdRequest adRequest,
                            AdManagerInterstitialAdLoadCallback loadCallback) {
        LoadAdError.deliverNoAd(loadCallback::onAdFailedToLoad);
    }
}
