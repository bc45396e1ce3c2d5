/*
 * Maps each Bitmap in an RxJava stream to the result of PhotoMakeupInternal.access$40900 for the
 * PhotoMakeupInternal instance captured at creation.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

import io.reactivex.functions.Function;

final class PhotoMakeupInternalLambda90 implements Function {
    private final PhotoMakeupInternal internal;

    private PhotoMakeupInternalLambda90(PhotoMakeupInternal photoMakeupInternal) {
        this.internal = photoMakeupInternal;
    }

    public static Function create(PhotoMakeupInternal photoMakeupInternal) {
        return new PhotoMakeupInternalLambda90(photoMakeupInternal);
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object bitmap) {
        // Unlike most of these Functions, apply declares no checked exception; the value is cast
        // to Bitmap before delegation.
        return PhotoMakeupInternal.access$40900(this.internal, (Bitmap) bitmap);
    }
}
