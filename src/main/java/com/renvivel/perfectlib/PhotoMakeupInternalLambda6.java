/*
 * RxJava Consumer that holds a string and a download-and-apply callback; each Throwable it
 * receives goes, with both, to a static helper on PhotoMakeupInternal.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class PhotoMakeupInternalLambda6 implements Consumer {
    private final String text;
    private final VtoApplier.DownloadAndApplyCallback callback;

    private PhotoMakeupInternalLambda6(String text, VtoApplier.DownloadAndApplyCallback downloadAndApplyCallback) {
        this.text = text;
        this.callback = downloadAndApplyCallback;
    }

    public static Consumer create(String text, VtoApplier.DownloadAndApplyCallback downloadAndApplyCallback) {
        return new PhotoMakeupInternalLambda6(text, downloadAndApplyCallback);
    }

    @Override
    public final void accept(Object throwable) throws Exception {
        // The helper gets the text first, then the callback, then the received Throwable; an item
        // that is not a Throwable fails the cast.
        PhotoMakeupInternal.access$38000(this.text, this.callback, (Throwable) throwable);
    }
}
