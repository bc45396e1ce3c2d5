/*
 * Maps each Bitmap reaching this RxJava Function to the result of PhotoMakeupInternal.access$39900
 * for the captured PhotoMakeupInternal and that bitmap.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

import io.reactivex.functions.Function;

final class PhotoMakeupInternalLambda42 implements Function
{
    private final PhotoMakeupInternal internal;

    private PhotoMakeupInternalLambda42(final PhotoMakeupInternal internal) {
        this.internal = internal;
    }

    public static Function create(final PhotoMakeupInternal internal) {
        return new PhotoMakeupInternalLambda42(internal);
    }

    @Override
    public Object apply(final Object bitmap) {
        // An item that is not a Bitmap fails the cast with ClassCastException, and apply can raise
        // only unchecked exceptions.
        return PhotoMakeupInternal.access$39900(this.internal, (Bitmap)bitmap);
    }
}
