/*
 * RxJava Function tied to a PhotoMakeupInternal instance; it maps each Bitmap through a static
 * helper on PhotoMakeupInternal and returns the helper's result.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

import io.reactivex.functions.Function;

final class PhotoMakeupInternalLambda75 implements Function {
    private final PhotoMakeupInternal internal;

    private PhotoMakeupInternalLambda75(PhotoMakeupInternal photoMakeupInternal) {
        this.internal = photoMakeupInternal;
    }

    public static Function create(PhotoMakeupInternal photoMakeupInternal) {
        return new PhotoMakeupInternalLambda75(photoMakeupInternal);
    }

    @Override
    public final Object apply(Object bitmap) {
        // Input that is not a Bitmap fails the cast with ClassCastException.
        return PhotoMakeupInternal.access$40800(this.internal, (Bitmap) bitmap);
    }
}
