/*
 * RxJava Consumer tied to a reshape effect-ID callback; each List it receives goes, with the
 * callback, to a static helper on PhotoMakeupInternal.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

import java.util.List;

final class PhotoMakeupInternalLambda57 implements Consumer {
    private final VtoApplier.ReshapeEffectIdCallback callback;

    private PhotoMakeupInternalLambda57(VtoApplier.ReshapeEffectIdCallback reshapeEffectIdCallback) {
        this.callback = reshapeEffectIdCallback;
    }

    public static Consumer create(VtoApplier.ReshapeEffectIdCallback reshapeEffectIdCallback) {
        return new PhotoMakeupInternalLambda57(reshapeEffectIdCallback);
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // A received item that is not a List fails the cast with ClassCastException.
        PhotoMakeupInternal.access$35200(this.callback, (List) obj);
    }
}
