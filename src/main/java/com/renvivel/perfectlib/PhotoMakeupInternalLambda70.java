/*
 * RxJava Consumer tied to an apply callback; each Bitmap it receives goes, with the callback, to a
 * static helper on PhotoMakeupInternal.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

import io.reactivex.functions.Consumer;

final class PhotoMakeupInternalLambda70 implements Consumer {
    private final VtoApplier.ApplyCallback callback;

    private PhotoMakeupInternalLambda70(VtoApplier.ApplyCallback applyCallback) {
        this.callback = applyCallback;
    }

    public static Consumer create(VtoApplier.ApplyCallback applyCallback) {
        return new PhotoMakeupInternalLambda70(applyCallback);
    }

    @Override
    public final void accept(Object bitmap) throws Exception {
        // Items that are not Bitmaps fail the cast with ClassCastException.
        PhotoMakeupInternal.access$34300(this.callback, (Bitmap) bitmap);
    }
}
