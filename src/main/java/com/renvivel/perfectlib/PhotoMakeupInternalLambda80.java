/*
 * Sends a Throwable from an RxJava stream to PhotoMakeupInternal.access$34700, together with the
 * VtoApplier.IntensitiesCallback fixed when create() built this Consumer.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class PhotoMakeupInternalLambda80 implements Consumer {
    private final VtoApplier.IntensitiesCallback callback;

    private PhotoMakeupInternalLambda80(VtoApplier.IntensitiesCallback intensitiesCallback) {
        this.callback = intensitiesCallback;
    }

    public static Consumer create(VtoApplier.IntensitiesCallback intensitiesCallback) {
        return new PhotoMakeupInternalLambda80(intensitiesCallback);
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object throwable) throws Exception {
        // The value is cast to Throwable, so the Consumer only fits error streams; any other type
        // fails here with ClassCastException.
        PhotoMakeupInternal.access$34700(this.callback, (Throwable) throwable);
    }
}
