// Stand-in for Google Mobile Ads' LoadAdError: every load through the stand-in ends in NO_ADS, as no ad is
// served here, so the screens go on as without an ad.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdError extends AdError {
    static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** Delivers the no-ad answer on the main thread, after the load call has returned. */
    public static void deliverNoAd(Callback callback) {
        LoadAdError error = new LoadAdError(ERROR_CODE_NO_FILL, "No ad to show: ads are not served here.", "com.google.android.gms.ads");
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailed(error));
    }

    public interface Callback {
        void onFailed(LoadAdError error);
    }
}
