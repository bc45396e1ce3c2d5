/*
 * RxJava Consumer that keeps a string and a download-and-apply callback; when a Throwable arrives,
 * it hands all three to MakeupCamInternal.access$40900 in that order.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class MakeupCamInternalLambda4 implements Consumer {
    private final String str;
    private final VtoApplier.DownloadAndApplyCallback downloadAndApplyCallback;

    private MakeupCamInternalLambda4(String str, VtoApplier.DownloadAndApplyCallback downloadAndApplyCallback) {
        this.str = str;
        this.downloadAndApplyCallback = downloadAndApplyCallback;
    }

    public static Consumer create(String str, VtoApplier.DownloadAndApplyCallback downloadAndApplyCallback) {
        return new MakeupCamInternalLambda4(str, downloadAndApplyCallback);
    }

    @Override
    public final void accept(Object throwable) throws Exception {
        // The incoming object is cast to Throwable, so any other type fails with
        // ClassCastException before the target runs.
        MakeupCamInternal.access$40900(this.str, this.downloadAndApplyCallback, (Throwable) throwable);
    }
}
