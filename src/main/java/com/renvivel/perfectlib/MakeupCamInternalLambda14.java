/*
 * RxJava Consumer that, on each item, calls MakeupCamInternal.access$38200 with the string and
 * DownloadAndApplyCallback captured by create, so every emission triggers the same call with the
 * same pair.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class MakeupCamInternalLambda14 implements Consumer {
    /**
     * Both fields are final, so the string and callback cannot change between emissions.
     */
    private final String text;
    private final VtoApplier.DownloadAndApplyCallback downloadAndApplyCallback;

    private MakeupCamInternalLambda14(String text, VtoApplier.DownloadAndApplyCallback downloadAndApplyCallback) {
        this.text = text;
        this.downloadAndApplyCallback = downloadAndApplyCallback;
    }

    public static Consumer create(String text, VtoApplier.DownloadAndApplyCallback downloadAndApplyCallback) {
        return new MakeupCamInternalLambda14(text, downloadAndApplyCallback);
    }

    // The consumed item is ignored; only the captured values are passed on.
    @Override
    public void accept(Object obj) throws Exception {
        MakeupCamInternal.access$38200(this.text, this.downloadAndApplyCallback);
    }
}
