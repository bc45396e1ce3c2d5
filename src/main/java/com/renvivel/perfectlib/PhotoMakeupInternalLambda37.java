/*
 * Maps each Bitmap reaching this RxJava Function to the result of PhotoMakeupInternal.access$39500
 * for the captured PhotoMakeupInternal and that bitmap.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

import io.reactivex.functions.Function;

final class PhotoMakeupInternalLambda37 implements Function
{
    private final PhotoMakeupInternal internal;

    private PhotoMakeupInternalLambda37(final PhotoMakeupInternal internal) {
        this.internal = internal;
    }

    public static Function create(final PhotoMakeupInternal internal) {
        return new PhotoMakeupInternalLambda37(internal);
    }

    @Override
    public Object apply(final Object bitmap) {
        // An item that is not a Bitmap fails the cast with ClassCastException before access$39500
        // runs.
        return PhotoMakeupInternal.access$39500(this.internal, (Bitmap)bitmap);
    }
}
