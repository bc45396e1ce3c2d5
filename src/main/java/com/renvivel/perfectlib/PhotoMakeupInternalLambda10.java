/*
 * An RxJava Function bound to one PhotoMakeupInternal. For each emitted item it casts the item to
 * Bitmap and returns what PhotoMakeupInternal.access$36800 yields for that instance and bitmap.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

import io.reactivex.functions.Function;

final class PhotoMakeupInternalLambda10 implements Function {
    private final PhotoMakeupInternal internal;

    private PhotoMakeupInternalLambda10(PhotoMakeupInternal internal) {
        this.internal = internal;
    }

    public static Function create(PhotoMakeupInternal internal) {
        return new PhotoMakeupInternalLambda10(internal);
    }

    /**
     * An item that is not a Bitmap fails the cast with ClassCastException, and the stream receives
     * that as an error.
     */
    @Override
    public final Object apply(Object bitmap) {
        return PhotoMakeupInternal.access$36800(this.internal, (Bitmap) bitmap);
    }
}
