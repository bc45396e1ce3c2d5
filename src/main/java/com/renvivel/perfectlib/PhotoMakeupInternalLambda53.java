/*
 * Turns an effect-ID callback into an RxJava Consumer: each List it receives goes, together with
 * the callback, to a static helper on PhotoMakeupInternal.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

import java.util.List;

final class PhotoMakeupInternalLambda53 implements Consumer {
    private final VtoApplier.EffectIdCallback callback;

    private PhotoMakeupInternalLambda53(VtoApplier.EffectIdCallback effectIdCallback) {
        this.callback = effectIdCallback;
    }

    public static Consumer create(VtoApplier.EffectIdCallback effectIdCallback) {
        return new PhotoMakeupInternalLambda53(effectIdCallback);
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // The unchecked cast throws ClassCastException if an item that is not a List arrives.
        PhotoMakeupInternal.access$34600(this.callback, (List) obj);
    }
}
