/*
 * Acts as an RxJava Consumer that hands each Bitmap, preceded by a captured string and
 * DownloadAndApplyCallback, to PhotoMakeupInternal.access$37900.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

import io.reactivex.functions.Consumer;

final class PhotoMakeupInternalLambda5 implements Consumer
{
    private final String               text;
    private final VtoApplier.DownloadAndApplyCallback callback;

    private PhotoMakeupInternalLambda5(final String text, final VtoApplier.DownloadAndApplyCallback callback) {
        this.text = text;
        this.callback = callback;
    }

    public static Consumer create(final String text, final VtoApplier.DownloadAndApplyCallback callback) {
        return new PhotoMakeupInternalLambda5(text, callback);
    }

    @Override
    public void accept(final Object bitmap) throws Exception {
        // The argument order is text, callback, bitmap. An item that is not a Bitmap fails the
        // cast with ClassCastException, which accept lets propagate.
        PhotoMakeupInternal.access$37900(this.text, this.callback, (Bitmap)bitmap);
    }
}
