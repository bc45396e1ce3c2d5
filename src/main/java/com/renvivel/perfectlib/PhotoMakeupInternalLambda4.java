/*
 * Maps each Bitmap reaching this RxJava Function to the result of PhotoMakeupInternal.access$31700
 * for the captured PhotoMakeupInternal and that bitmap.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

import io.reactivex.functions.Function;

final class PhotoMakeupInternalLambda4 implements Function
{
    private final PhotoMakeupInternal internal;

    private PhotoMakeupInternalLambda4(final PhotoMakeupInternal internal) {
        this.internal = internal;
    }

    public static Function create(final PhotoMakeupInternal internal) {
        return new PhotoMakeupInternalLambda4(internal);
    }

    @Override
    public Object apply(final Object bitmap) {
        // apply declares no checked exception, so only unchecked failures from the cast or from
        // access$31700 can escape.
        return PhotoMakeupInternal.access$31700(this.internal, (Bitmap)bitmap);
    }
}
