/*
 * Takes a List as a Consumer and forwards it to NailVtoApplierImpl.access$32100, together with the
 * captured applier and EffectIdCallback.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

import java.util.List;

final class NailVtoApplierImplLambda29 implements Consumer {
    private final NailVtoApplierImpl applier;
    private final NailVtoApplier.EffectIdCallback callback;

    private NailVtoApplierImplLambda29(NailVtoApplierImpl nailVtoApplierImpl, NailVtoApplier.EffectIdCallback effectIdCallback) {
        this.applier = nailVtoApplierImpl;
        this.callback = effectIdCallback;
    }

    public static Consumer create(NailVtoApplierImpl nailVtoApplierImpl, NailVtoApplier.EffectIdCallback effectIdCallback) {
        return new NailVtoApplierImplLambda29(nailVtoApplierImpl, effectIdCallback);
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // A non-List value throws ClassCastException before the call. Otherwise the callback and
        // then the list are passed, with the list held by reference and not copied here.
        NailVtoApplierImpl.access$32100(this.applier, this.callback, (List) obj);
    }
}
