/*
 * RxJava Consumer tied to an apply callback; each Throwable it receives goes, with the callback,
 * to a static helper on PhotoMakeupInternal.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class PhotoMakeupInternalLambda71 implements Consumer {
    private final VtoApplier.ApplyCallback callback;

    private PhotoMakeupInternalLambda71(VtoApplier.ApplyCallback applyCallback) {
        this.callback = applyCallback;
    }

    public static Consumer create(VtoApplier.ApplyCallback applyCallback) {
        return new PhotoMakeupInternalLambda71(applyCallback);
    }

    @Override
    public final void accept(Object throwable) throws Exception {
        // The cast requires a Throwable, and other types throw ClassCastException.
        PhotoMakeupInternal.access$37700(this.callback, (Throwable) throwable);
    }
}
