/*
 * An RxJava Consumer holding a VtoApplier.ApplyCallback. Each Throwable it receives is passed with
 * that callback to PhotoMakeupInternal.access$40700.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class PhotoMakeupInternalLambda19 implements Consumer {
    private final VtoApplier.ApplyCallback applyCallback;

    private PhotoMakeupInternalLambda19(VtoApplier.ApplyCallback applyCallback) {
        this.applyCallback = applyCallback;
    }

    public static Consumer create(VtoApplier.ApplyCallback applyCallback) {
        return new PhotoMakeupInternalLambda19(applyCallback);
    }

    /**
     * This method adds no handling of its own: the item is cast to Throwable, so an input of any
     * other type fails with ClassCastException.
     */
    @Override
    public final void accept(Object throwable) throws Exception {
        PhotoMakeupInternal.access$40700(this.applyCallback, (Throwable) throwable);
    }
}
