/*
 * An RxJava Consumer for success items that holds a String and a
 * VtoApplier.DownloadAndApplyCallback. For each emitted Bitmap it calls
 * PhotoMakeupInternal.access$35600 with both captured values and the bitmap.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

import io.reactivex.functions.Consumer;

final class PhotoMakeupInternalLambda11 implements Consumer {
    private final String value;
    private final VtoApplier.DownloadAndApplyCallback downloadAndApplyCallback;

    private PhotoMakeupInternalLambda11(String value, VtoApplier.DownloadAndApplyCallback downloadAndApplyCallback) {
        this.value = value;
        this.downloadAndApplyCallback = downloadAndApplyCallback;
    }

    public static Consumer create(String value, VtoApplier.DownloadAndApplyCallback downloadAndApplyCallback) {
        return new PhotoMakeupInternalLambda11(value, downloadAndApplyCallback);
    }

    /**
     * Nothing is returned, so any result of access$35600 is dropped, and the same string and
     * callback are reused for every bitmap this consumer sees.
     */
    @Override
    public final void accept(Object bitmap) throws Exception {
        PhotoMakeupInternal.access$35600(this.value, this.downloadAndApplyCallback, (Bitmap) bitmap);
    }
}
