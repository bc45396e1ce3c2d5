/*
 * RxJava Consumer tied to an apply callback; each Throwable it receives goes, with the callback,
 * to a static helper on PhotoMakeupInternal.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class PhotoMakeupInternalLambda77 implements Consumer {
    private final VtoApplier.ApplyCallback callback;

    private PhotoMakeupInternalLambda77(VtoApplier.ApplyCallback applyCallback) {
        this.callback = applyCallback;
    }

    public static Consumer create(VtoApplier.ApplyCallback applyCallback) {
        return new PhotoMakeupInternalLambda77(applyCallback);
    }

    @Override
    public final void accept(Object throwable) throws Exception {
        // Items that are not Throwables fail the cast with ClassCastException.
        PhotoMakeupInternal.access$34400(this.callback, (Throwable) throwable);
    }
}
