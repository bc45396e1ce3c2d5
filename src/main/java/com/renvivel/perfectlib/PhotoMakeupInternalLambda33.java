/*
 * Forms an RxJava Consumer of errors that forwards the captured List and ApplyCallback, plus the
 * received Throwable, to PhotoMakeupInternal.access$36400.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

import java.util.List;

final class PhotoMakeupInternalLambda33 implements Consumer
{
    private final List                  list;
    private final VtoApplier.ApplyCallback callback;

    private PhotoMakeupInternalLambda33(final List list, final VtoApplier.ApplyCallback callback) {
        this.list = list;
        this.callback = callback;
    }

    public static Consumer create(final List list, final VtoApplier.ApplyCallback callback) {
        return new PhotoMakeupInternalLambda33(list, callback);
    }

    @Override
    public void accept(final Object throwable) throws Exception {
        // The argument order is list, callback, error, so the received Throwable always comes
        // last. An item that is not a Throwable fails the cast.
        PhotoMakeupInternal.access$36400(this.list, this.callback, (Throwable)throwable);
    }
}
