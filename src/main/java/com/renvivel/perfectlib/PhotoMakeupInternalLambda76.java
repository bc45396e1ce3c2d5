/*
 * RxJava Consumer that holds a PhotoMakeupInternal instance, a Map and an apply callback; each
 * Bitmap it receives goes, with all three, to a static helper on PhotoMakeupInternal.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

import io.reactivex.functions.Consumer;

import java.util.Map;

final class PhotoMakeupInternalLambda76 implements Consumer {
    private final PhotoMakeupInternal internal;
    private final Map map;
    private final VtoApplier.ApplyCallback callback;

    private PhotoMakeupInternalLambda76(PhotoMakeupInternal photoMakeupInternal, Map map, VtoApplier.ApplyCallback applyCallback) {
        this.internal = photoMakeupInternal;
        this.map = map;
        this.callback = applyCallback;
    }

    public static Consumer create(PhotoMakeupInternal photoMakeupInternal, Map map, VtoApplier.ApplyCallback applyCallback) {
        return new PhotoMakeupInternalLambda76(photoMakeupInternal, map, applyCallback);
    }

    @Override
    public final void accept(Object bitmap) throws Exception {
        // The arguments go in as instance, map, callback, then the received Bitmap; the map is
        // passed by reference, and an item that is not a Bitmap fails the cast.
        PhotoMakeupInternal.access$34200(this.internal, this.map, this.callback, (Bitmap) bitmap);
    }
}
