/*
 * An RxJava Consumer that holds a String and a VtoApplier.DownloadAndApplyCallback. Each Throwable
 * it receives is passed with both to PhotoMakeupInternal.access$35700.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class PhotoMakeupInternalLambda12 implements Consumer {
    private final String value;
    private final VtoApplier.DownloadAndApplyCallback downloadAndApplyCallback;

    private PhotoMakeupInternalLambda12(String value, VtoApplier.DownloadAndApplyCallback downloadAndApplyCallback) {
        this.value = value;
        this.downloadAndApplyCallback = downloadAndApplyCallback;
    }

    public static Consumer create(String value, VtoApplier.DownloadAndApplyCallback downloadAndApplyCallback) {
        return new PhotoMakeupInternalLambda12(value, downloadAndApplyCallback);
    }

    /**
     * This takes the same two captured values as PhotoMakeupInternalLambda11 and differs only in
     * receiving a Throwable instead of a Bitmap, so failures and successes can be reported against
     * the same string and callback.
     */
    @Override
    public final void accept(Object throwable) throws Exception {
        PhotoMakeupInternal.access$35700(this.value, this.downloadAndApplyCallback, (Throwable) throwable);
    }
}
