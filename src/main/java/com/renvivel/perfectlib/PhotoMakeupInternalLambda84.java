/*
 * Sends a Map emitted by an RxJava stream to PhotoMakeupInternal.access$35400, together with the
 * VtoApplier.ReshapeIntensitiesCallback captured at creation.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

import java.util.Map;

final class PhotoMakeupInternalLambda84 implements Consumer {
    private final VtoApplier.ReshapeIntensitiesCallback callback;

    private PhotoMakeupInternalLambda84(VtoApplier.ReshapeIntensitiesCallback reshapeIntensitiesCallback) {
        this.callback = reshapeIntensitiesCallback;
    }

    public static Consumer create(VtoApplier.ReshapeIntensitiesCallback reshapeIntensitiesCallback) {
        return new PhotoMakeupInternalLambda84(reshapeIntensitiesCallback);
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        // The value is cast to a raw Map with no check on key or value types; a non-Map input
        // throws ClassCastException.
        PhotoMakeupInternal.access$35400(this.callback, (Map) obj);
    }
}
