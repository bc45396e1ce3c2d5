/*
 * Combines two Lists from RxJava sources through PhotoMakeupInternal.access$30600, adding the
 * PhotoMakeupInternal instance and Bitmap fixed at creation, and returns what the delegate
 * returns.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

import io.reactivex.functions.BiFunction;

import java.util.List;

final class PhotoMakeupInternalLambda86 implements BiFunction {
    private final PhotoMakeupInternal internal;
    private final Bitmap bitmap;

    private PhotoMakeupInternalLambda86(PhotoMakeupInternal photoMakeupInternal, Bitmap bitmap) {
        this.internal = photoMakeupInternal;
        this.bitmap = bitmap;
    }

    public static BiFunction create(PhotoMakeupInternal photoMakeupInternal, Bitmap bitmap) {
        return new PhotoMakeupInternalLambda86(photoMakeupInternal, bitmap);
    }

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object obj, Object obj2) throws Exception {
        // Both inputs are cast to List in arrival order, first source then second; the same Bitmap
        // is reused for every pair combined.
        return PhotoMakeupInternal.access$30600(this.internal, this.bitmap, (List) obj, (List) obj2);
    }
}
