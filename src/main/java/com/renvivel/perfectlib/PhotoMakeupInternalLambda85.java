/*
 * Sends a Throwable from an RxJava stream to PhotoMakeupInternal.access$35300, together with the
 * VtoApplier.ReshapeIntensitiesCallback captured at creation.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class PhotoMakeupInternalLambda85 implements Consumer {
    private final VtoApplier.ReshapeIntensitiesCallback callback;

    private PhotoMakeupInternalLambda85(VtoApplier.ReshapeIntensitiesCallback reshapeIntensitiesCallback) {
        this.callback = reshapeIntensitiesCallback;
    }

    public static Consumer create(VtoApplier.ReshapeIntensitiesCallback reshapeIntensitiesCallback) {
        return new PhotoMakeupInternalLambda85(reshapeIntensitiesCallback);
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object throwable) throws Exception {
        // The value is cast to Throwable, so this Consumer only fits an error stream.
        PhotoMakeupInternal.access$35300(this.callback, (Throwable) throwable);
    }
}
