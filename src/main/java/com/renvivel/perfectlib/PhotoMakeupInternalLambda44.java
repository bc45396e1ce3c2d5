/*
 * Acts as an RxJava Consumer of errors that forwards the captured ApplyCallback and each received
 * Throwable to PhotoMakeupInternal.access$39300.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class PhotoMakeupInternalLambda44 implements Consumer
{
    private final VtoApplier.ApplyCallback callback;

    private PhotoMakeupInternalLambda44(final VtoApplier.ApplyCallback callback) {
        this.callback = callback;
    }

    public static Consumer create(final VtoApplier.ApplyCallback callback) {
        return new PhotoMakeupInternalLambda44(callback);
    }

    @Override
    public void accept(final Object throwable) throws Exception {
        // The callback comes first and the error second. An item that is not a Throwable fails the
        // cast with ClassCastException.
        PhotoMakeupInternal.access$39300(this.callback, (Throwable)throwable);
    }
}
