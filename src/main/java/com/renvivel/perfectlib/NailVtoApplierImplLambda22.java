/*
 * Receives errors as a Consumer. Each Throwable is forwarded to NailVtoApplierImpl.access$34600
 * with the captured applier and apply callback.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class NailVtoApplierImplLambda22 implements Consumer {
    private final NailVtoApplierImpl applier;
    private final NailVtoApplier.ApplyCallback callback;

    private NailVtoApplierImplLambda22(NailVtoApplierImpl nailVtoApplierImpl, NailVtoApplier.ApplyCallback applyCallback) {
        this.applier = nailVtoApplierImpl;
        this.callback = applyCallback;
    }

    public static Consumer create(NailVtoApplierImpl nailVtoApplierImpl, NailVtoApplier.ApplyCallback applyCallback) {
        return new NailVtoApplierImplLambda22(nailVtoApplierImpl, applyCallback);
    }

    @Override
    public final void accept(Object throwable) throws Exception {
        // In this error path the callback comes before the Throwable, the reverse of the Runnables
        // that also hold an error.
        NailVtoApplierImpl.access$34600(this.applier, this.callback, (Throwable) throwable);
    }
}
