/*
 * Acts as an RxJava Consumer that hands each Bitmap it receives, together with the captured
 * ApplyCallback, to PhotoMakeupInternal.access$39600.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

import io.reactivex.functions.Consumer;

final class PhotoMakeupInternalLambda32 implements Consumer
{
    private final VtoApplier.ApplyCallback callback;

    private PhotoMakeupInternalLambda32(final VtoApplier.ApplyCallback callback) {
        this.callback = callback;
    }

    public static Consumer create(final VtoApplier.ApplyCallback callback) {
        return new PhotoMakeupInternalLambda32(callback);
    }

    @Override
    public void accept(final Object bitmap) throws Exception {
        // The callback goes first and the bitmap second. An item that is not a Bitmap fails the
        // cast with ClassCastException.
        PhotoMakeupInternal.access$39600(this.callback, (Bitmap)bitmap);
    }
}
