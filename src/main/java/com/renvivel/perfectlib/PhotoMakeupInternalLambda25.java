/*
 * An RxJava Consumer that keeps a Guava ImmutableList and a VtoApplier.ApplyCallback. Each
 * Throwable it receives is passed with both to PhotoMakeupInternal.access$37800.
 */
package com.renvivel.perfectlib;

import com.google.common.collect.ImmutableList;
import io.reactivex.functions.Consumer;

final class PhotoMakeupInternalLambda25 implements Consumer {
    /**
     * Because this is declared as an ImmutableList, its contents cannot change after create, so
     * every accept sees the same elements.
     */
    private final ImmutableList list;
    private final VtoApplier.ApplyCallback applyCallback;

    private PhotoMakeupInternalLambda25(ImmutableList list, VtoApplier.ApplyCallback applyCallback) {
        this.list = list;
        this.applyCallback = applyCallback;
    }

    public static Consumer create(ImmutableList list, VtoApplier.ApplyCallback applyCallback) {
        return new PhotoMakeupInternalLambda25(list, applyCallback);
    }

    @Override
    public final void accept(Object throwable) throws Exception {
        PhotoMakeupInternal.access$37800(this.list, this.applyCallback, (Throwable) throwable);
    }
}
