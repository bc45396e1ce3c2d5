/*
 * RxJava Consumer tied to a reshape effect-ID callback; each Throwable it receives goes, with the
 * callback, to a static helper on PhotoMakeupInternal.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class PhotoMakeupInternalLambda58 implements Consumer {
    private final VtoApplier.ReshapeEffectIdCallback callback;

    private PhotoMakeupInternalLambda58(VtoApplier.ReshapeEffectIdCallback reshapeEffectIdCallback) {
        this.callback = reshapeEffectIdCallback;
    }

    public static Consumer create(VtoApplier.ReshapeEffectIdCallback reshapeEffectIdCallback) {
        return new PhotoMakeupInternalLambda58(reshapeEffectIdCallback);
    }

    @Override
    public final void accept(Object throwable) throws Exception {
        // The cast requires a Throwable, and any other type throws ClassCastException here.
        PhotoMakeupInternal.access$35100(this.callback, (Throwable) throwable);
    }
}
