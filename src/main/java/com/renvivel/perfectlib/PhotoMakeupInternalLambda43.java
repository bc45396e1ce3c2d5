/*
 * Acts as an RxJava Consumer that passes the captured ApplyCallback and each received Bitmap, in
 * that order, to PhotoMakeupInternal.access$38600.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

import io.reactivex.functions.Consumer;

final class PhotoMakeupInternalLambda43 implements Consumer
{
    private final VtoApplier.ApplyCallback callback;

    private PhotoMakeupInternalLambda43(final VtoApplier.ApplyCallback callback) {
        this.callback = callback;
    }

    public static Consumer create(final VtoApplier.ApplyCallback callback) {
        return new PhotoMakeupInternalLambda43(callback);
    }

    @Override
    public void accept(final Object bitmap) throws Exception {
        // Every bitmap is forwarded with the same callback. An item that is not a Bitmap throws
        // ClassCastException out of accept.
        PhotoMakeupInternal.access$38600(this.callback, (Bitmap)bitmap);
    }
}
