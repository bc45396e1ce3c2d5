/*
 * An RxJava Function that ignores its input and returns PhotoMakeupInternal.access$30500 applied
 * to the Bitmap captured when the function was created.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

import io.reactivex.functions.Function;

final class PhotoMakeupInternalLambda102 implements Function {
    private final Bitmap bitmap;

    private PhotoMakeupInternalLambda102(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static Function create(Bitmap bitmap) {
        return new PhotoMakeupInternalLambda102(bitmap);
    }

    /**
     * The incoming item is discarded; its arrival alone triggers the call.
     */
    @Override
    public final Object apply(Object obj) throws Exception {
        return PhotoMakeupInternal.access$30500(this.bitmap);
    }
}
