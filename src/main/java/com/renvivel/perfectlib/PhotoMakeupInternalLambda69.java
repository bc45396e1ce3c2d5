/*
 * RxJava Function tied to a PhotoMakeupInternal instance; it maps each Bitmap through a static
 * helper on PhotoMakeupInternal and returns the helper's result.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

import io.reactivex.functions.Function;

final class PhotoMakeupInternalLambda69 implements Function {
    private final PhotoMakeupInternal internal;

    private PhotoMakeupInternalLambda69(PhotoMakeupInternal photoMakeupInternal) {
        this.internal = photoMakeupInternal;
    }

    public static Function create(PhotoMakeupInternal photoMakeupInternal) {
        return new PhotoMakeupInternalLambda69(photoMakeupInternal);
    }

    @Override
    public final Object apply(Object bitmap) {
        // apply declares no checked exception, and input that is not a Bitmap fails the cast.
        return PhotoMakeupInternal.access$40600(this.internal, (Bitmap) bitmap);
    }
}
