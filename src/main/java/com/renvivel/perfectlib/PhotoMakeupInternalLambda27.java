/*
 * Wraps an ImmutableList and an ApplyCallback into an RxJava Consumer that takes a Throwable and
 * forwards it, after the two captured values, to PhotoMakeupInternal.access$35500.
 */
package com.renvivel.perfectlib;

import com.google.common.collect.ImmutableList;
import io.reactivex.functions.Consumer;

final class PhotoMakeupInternalLambda27 implements Consumer
{
    private final ImmutableList        list;
    private final VtoApplier.ApplyCallback callback;

    private PhotoMakeupInternalLambda27(final ImmutableList list, final VtoApplier.ApplyCallback callback) {
        this.list = list;
        this.callback = callback;
    }

    public static Consumer create(final ImmutableList list, final VtoApplier.ApplyCallback callback) {
        return new PhotoMakeupInternalLambda27(list, callback);
    }

    @Override
    public void accept(final Object throwable) throws Exception {
        // The argument must be a Throwable; any other item fails the cast with ClassCastException
        // before access$35500 is reached.
        PhotoMakeupInternal.access$35500(this.list, this.callback, (Throwable)throwable);
    }
}
