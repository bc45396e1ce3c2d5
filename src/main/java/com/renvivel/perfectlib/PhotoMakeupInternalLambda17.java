/*
 * An RxJava Function bound to a PhotoMakeupInternal. Each emitted item is cast to Bitmap and
 * mapped through PhotoMakeupInternal.access$38300 for that instance.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

import io.reactivex.functions.Function;

final class PhotoMakeupInternalLambda17 implements Function {
    private final PhotoMakeupInternal internal;

    private PhotoMakeupInternalLambda17(PhotoMakeupInternal internal) {
        this.internal = internal;
    }

    public static Function create(PhotoMakeupInternal internal) {
        return new PhotoMakeupInternalLambda17(internal);
    }

    /**
     * apply declares no checked exception, so access$38300 cannot throw one either, and only
     * unchecked errors can reach the stream from here.
     */
    @Override
    public final Object apply(Object bitmap) {
        return PhotoMakeupInternal.access$38300(this.internal, (Bitmap) bitmap);
    }
}
