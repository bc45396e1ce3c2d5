/*
 * Forwards each Optional this Consumer receives to NailVtoApplierImpl.access$34200, along with the
 * captured applier and apply callback.
 */
package com.renvivel.perfectlib;

import com.google.common.base.Optional;
import io.reactivex.functions.Consumer;

final class NailVtoApplierImplLambda25 implements Consumer {
    private final NailVtoApplierImpl applier;
    private final NailVtoApplier.ApplyCallback callback;

    private NailVtoApplierImplLambda25(NailVtoApplierImpl nailVtoApplierImpl, NailVtoApplier.ApplyCallback applyCallback) {
        this.applier = nailVtoApplierImpl;
        this.callback = applyCallback;
    }

    public static Consumer create(NailVtoApplierImpl nailVtoApplierImpl, NailVtoApplier.ApplyCallback applyCallback) {
        return new NailVtoApplierImplLambda25(nailVtoApplierImpl, applyCallback);
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // The cast to Guava's Optional comes first, so any other type throws ClassCastException.
        // The callback argument always comes before the value.
        NailVtoApplierImpl.access$34200(this.applier, this.callback, (Optional) obj);
    }
}
