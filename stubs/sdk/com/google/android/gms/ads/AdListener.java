// Stand-in for Google Mobile Ads' AdListener: the events of a banner or native ad; each does nothing unless
// overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {}

    public void onAdFailedToLoad(LoadAdError adError) {}

    public void onAdImpression() {}

    public void onAdLoaded() {}
}
