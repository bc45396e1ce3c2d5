/*
 * Acts as an RxJava Consumer of errors that forwards the captured ApplyCallback and each received
 * Throwable to PhotoMakeupInternal.access$39700.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class PhotoMakeupInternalLambda39 implements Consumer
{
    private final VtoApplier.ApplyCallback callback;

    private PhotoMakeupInternalLambda39(final VtoApplier.ApplyCallback callback) {
        this.callback = callback;
    }

    public static Consumer create(final VtoApplier.ApplyCallback callback) {
        return new PhotoMakeupInternalLambda39(callback);
    }

    @Override
    public void accept(final Object throwable) throws Exception {
        // The cast requires a Throwable; any other item throws ClassCastException out of accept.
        PhotoMakeupInternal.access$39700(this.callback, (Throwable)throwable);
    }
}
