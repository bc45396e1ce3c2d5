/*
 * Acts as an RxJava Consumer that passes the captured ApplyCallback and each received Bitmap, in
 * that order, to PhotoMakeupInternal.access$39200.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

import io.reactivex.functions.Consumer;

final class PhotoMakeupInternalLambda38 implements Consumer
{
    private final VtoApplier.ApplyCallback callback;

    private PhotoMakeupInternalLambda38(final VtoApplier.ApplyCallback callback) {
        this.callback = callback;
    }

    public static Consumer create(final VtoApplier.ApplyCallback callback) {
        return new PhotoMakeupInternalLambda38(callback);
    }

    @Override
    public void accept(final Object bitmap) throws Exception {
        // The same callback instance is reused for every bitmap, because the field is final and is
        // set only once, in the constructor.
        PhotoMakeupInternal.access$39200(this.callback, (Bitmap)bitmap);
    }
}
