/*
 * Maps each Bitmap from an RxJava stream to the value PhotoMakeupInternal.access$38900 returns for
 * the captured PhotoMakeupInternal and that bitmap.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

import io.reactivex.functions.Function;

final class PhotoMakeupInternalLambda31 implements Function
{
    private final PhotoMakeupInternal internal;

    private PhotoMakeupInternalLambda31(final PhotoMakeupInternal internal) {
        this.internal = internal;
    }

    public static Function create(final PhotoMakeupInternal internal) {
        return new PhotoMakeupInternalLambda31(internal);
    }

    @Override
    public Object apply(final Object bitmap) {
        // apply declares no checked exception, so access$38900 can only fail here with an
        // unchecked one.
        return PhotoMakeupInternal.access$38900(this.internal, (Bitmap)bitmap);
    }
}
