/*
 * An RxJava Consumer holding a VtoApplier.ApplyCallback. For every Bitmap it receives, it calls
 * PhotoMakeupInternal.access$40000 with the callback and that bitmap.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

import io.reactivex.functions.Consumer;

final class PhotoMakeupInternalLambda18 implements Consumer {
    private final VtoApplier.ApplyCallback applyCallback;

    private PhotoMakeupInternalLambda18(VtoApplier.ApplyCallback applyCallback) {
        this.applyCallback = applyCallback;
    }

    public static Consumer create(VtoApplier.ApplyCallback applyCallback) {
        return new PhotoMakeupInternalLambda18(applyCallback);
    }

    /**
     * This takes the same callback type as PhotoMakeupInternalLambda19, which handles Throwables
     * instead of Bitmaps.
     */
    @Override
    public final void accept(Object bitmap) throws Exception {
        PhotoMakeupInternal.access$40000(this.applyCallback, (Bitmap) bitmap);
    }
}
