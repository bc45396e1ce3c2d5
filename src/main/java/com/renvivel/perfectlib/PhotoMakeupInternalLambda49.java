/*
 * Maps each Bitmap reaching this RxJava Function to the result of PhotoMakeupInternal.access$40300
 * for the captured PhotoMakeupInternal and that bitmap.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

import io.reactivex.functions.Function;

final class PhotoMakeupInternalLambda49 implements Function
{
    private final PhotoMakeupInternal internal;

    private PhotoMakeupInternalLambda49(final PhotoMakeupInternal internal) {
        this.internal = internal;
    }

    public static Function create(final PhotoMakeupInternal internal) {
        return new PhotoMakeupInternalLambda49(internal);
    }

    @Override
    public Object apply(final Object bitmap) {
        // An item that is not a Bitmap fails the cast with ClassCastException before access$40300
        // runs.
        return PhotoMakeupInternal.access$40300(this.internal, (Bitmap)bitmap);
    }
}
