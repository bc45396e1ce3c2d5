/*
 * RxJava Consumer that passes each received Throwable, together with its effect-ID callback, to a
 * static helper on PhotoMakeupInternal.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class PhotoMakeupInternalLambda54 implements Consumer {
    private final VtoApplier.EffectIdCallback callback;

    private PhotoMakeupInternalLambda54(VtoApplier.EffectIdCallback effectIdCallback) {
        this.callback = effectIdCallback;
    }

    public static Consumer create(VtoApplier.EffectIdCallback effectIdCallback) {
        return new PhotoMakeupInternalLambda54(effectIdCallback);
    }

    @Override
    public final void accept(Object throwable) throws Exception {
        // Because of the cast, this Consumer only takes Throwables; any other type fails with
        // ClassCastException.
        PhotoMakeupInternal.access$34500(this.callback, (Throwable) throwable);
    }
}
